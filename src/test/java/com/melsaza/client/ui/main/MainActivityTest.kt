/*
 * Checks the main screen's bottom navigation and the LiveEventBus events it reacts to. open()
 * stores a user or none, builds the activity, idles the main looper and drops the activities
 * started during start-up, so started() sees only those that the test's own steps start. The tests
 * cover tab switching with the login prompt, events that switch tabs or open login, the
 * consultation screen's result, and handing a downloaded APK to the installer through
 * FileProvider. FileProvider's cached roots are cleared by reflection before and after each test.
 */
package com.melsaza.client.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.data.HomeLawyerListFragment
import app.mine.weldelix.ui.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hyphenate.easeui.jveaseui.JVConversationFragment
import com.hyphenate.easeui.jveaseui.dialog.FileAccessor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.client.R
import com.melsaza.client.ui.consultation.ConsultationActivity
import com.melsaza.client.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import support.idleUntil
import support.loginAs
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** FileProvider keeps the roots it found first (another test's folders): both sides start afresh. */
    @Before @After
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    private fun open(user: Int?): MainActivity {
        loginAs(user)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(it).clearNextStartedActivities()
        }
    }

    private fun MainActivity.nav() = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    private fun MainActivity.tap(item: Int) {
        findViewById<View>(item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single throws unless exactly one fragment is visible, so every tab check also asserts that
     * the other tabs' fragments are hidden.
     */
    private fun MainActivity.shown(): Fragment = supportFragmentManager.fragments.single { it.isVisible }

    /**
     * Returns null when nothing was started, and each call consumes one started activity.
     */
    private fun MainActivity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun homeComesFirstEachTabShowsItsFragmentConsultingAsksToLogInReselectScrollsUpBackKeepsTheScreen() {
        val main = open(null)
        val home = main.shown() as HomeLawyerListFragment
        idleUntil { home.mAdapter!!.data.isNotEmpty() }
        main.tap(R.id.consulting)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // While logged out, the consulting tab raises a toast and starts the login activity, and
        // the conversation fragment still becomes the one shown.
        assertEquals(LoginActivity::class.java.name, main.started())
        assertTrue(main.shown() is JVConversationFragment)
        main.tap(R.id.mine)
        assertTrue(main.shown() is MineFragment)
        main.tap(R.id.home)
        // The check is on identity, not type: returning to home shows the same fragment instance,
        // which still holds its loaded data.
        assertTrue(main.shown() === home)
        assertTrue(home.mAdapter!!.data.isNotEmpty())
        home.mRecyclerView.scrollToPosition(home.mAdapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.mRecyclerView.layoutManager as LinearLayoutManager
        assertTrue(list.findFirstVisibleItemPosition() > 0)
        main.tap(R.id.home)
        // Tapping the already selected home tab returns the list to the top, and two seconds of
        // looper time let any scroll animation finish before the position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, list.findFirstVisibleItemPosition())

        // Pressing back on the main screen must not finish the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
    }

    @Test
    fun advisoryHomeAndTheConsultationsResultSwitchTabsALostLoginOpensTheLoginPage() {
        val main = open(1)
        LiveEventBus.get("to_advisory", Any::class.java).post(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.consulting, main.nav().selectedItemId)
        LiveEventBus.get("return_home", Any::class.java).post(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.home, main.nav().selectedItemId)

        // "我要咨询" on the home tab opens the consultation screen, which answers OK once published
        main.findViewById<View>(R.id.consultation).performClick()
        val consultation = shadowOf(main).nextStartedActivityForResult
        assertEquals(ConsultationActivity::class.java.name, consultation.intent.component!!.className)
        // receiveResult below delivers RESULT_OK for this same intent, so the screen gets its
        // answer under the request code checked here.
        assertEquals(4096, consultation.requestCode)
        shadowOf(main).receiveResult(consultation.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.consulting, main.nav().selectedItemId)
        val consulting = main.shown() as JVConversationFragment
        // matchTotalTime must fall between 590,000 and 600,000 ms, a window of 10,000 ms that ends
        // at ten minutes.
        assertTrue(consulting.matchTotalTime in 590_000L..600_000L)

        // Posting a false login state on the bus makes the screen start the login activity.
        LiveEventBus.get("user_login_state_changed", Boolean::class.javaObjectType).post(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, main.started())
    }

    @Test
    fun aDownloadedUpdateIsHandedToTheInstallerThroughTheFileProvider() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = open(null)
        // FileAccessor's download folder on this device
        val folder = File(Environment.getExternalStorageDirectory(), FileAccessor.CLIENT_PATH + "file").apply { mkdirs() }
        val apk = File(folder, "client.apk").apply { writeText("package") }
        LiveEventBus.get("app_update", File::class.java).post(apk)
        shadowOf(Looper.getMainLooper()).idle()

        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The URI is made of the provider authority, the root name external, and the file's path
        // under the external storage directory.
        assertEquals("content://com.melsaza.client.fileProvider/external/Android/data/com/melsaza/client/file/client.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the installer reads the file through the provider
        RuntimeEnvironment.getApplication().contentResolver.query(install.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            // The provider's cursor returns the display name and the size. The size is 7 because
            // the text "package" is written as seven bytes.
            assertEquals(listOf("client.apk", "7"), listOf(it.getString(0), it.getString(1)))
        }
    }
}
