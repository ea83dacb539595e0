/*
 * Checks the base screen's update prompt against the test backend. offerVersion posts the version
 * the server should report, and openScreen builds a bare JVEaseBaseActivity subclass, waiting
 * until its view model's checkUpdate result is in. The tests then look for the dialog by its tag.
 * The After hook sets the offer back to 1.0, so a newer version offered here never reaches later
 * tests. The download test binds the download service by hand and listens on the app_update bus
 * for the finished file.
 */
package com.hyphenate.easeui.jveaseui

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.dialog.AppUpdateDialog
import com.hyphenate.easeui.jveaseui.dialog.FileAccessor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import support.idleUntil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    /** The main screen's base as it runs under any screen (MainActivity supplies the layout). */
    class Screen : JVEaseBaseActivity() {
        /**
         * An empty layout is enough, because only the update check inherited from the base class
         * is under test.
         */
        override fun layoutRes() = R.layout.include_empty
    }

    /** What the server offers as the latest version (the app's own is 1.0). */
    private fun offerVersion(version: String) {
        val post = URL(System.getProperty("backend.url") + "/appupdate/appUpdate/setVersion").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("""{"version":"$version"}""".toByteArray()) }
        // Any status other than 200 fails at once, so no test runs against a version the server
        // did not take.
        assertEquals(200, post.responseCode)
    }

    private fun openScreen(): Screen {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // checkUpdate is filled asynchronously. The extra idle runs main-looper work queued by the
        // result, so callers look for the dialog only after it has had its chance to show.
        idleUntil { screen.mViewModel.checkUpdate.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun Screen.updateDialog() = supportFragmentManager.findFragmentByTag("AppUpdateDialog") as AppUpdateDialog?

    @After
    fun offerTheAppsOwnVersion() = offerVersion("1.0")

    @Test
    fun aNewerVersionIsOfferedAndDownloadedForInstalling() {
        // The storage state is set to mounted before the screen opens, since the downloaded file
        // is expected under FileAccessor.filePathName.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        offerVersion("1.1")
        val dialog = openScreen().updateDialog()!!.requireView()
        assertEquals("最新版本：1.1", dialog.findViewById<TextView>(R.id.tv_newestVersion).text.toString())

        // The system binds FileDownloader's download service when the app asks for it.
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service.javaClass), service.onBind(Intent()))
        var posted: File? = null
        LiveEventBus.get("app_update", File::class.java).observeForever { posted = it }
        dialog.findViewById<TextView>(R.id.update).performClick()
        // Each pass advances the main looper by 50 ms so the download's timed callbacks can fire,
        // and the loop stops once the bus has posted a file.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); posted != null }

        assertEquals(FileAccessor.filePathName, posted!!.parentFile)
        assertEquals("placeholder package, version 1.1", posted!!.readText())
    }

    @Test
    fun theSameVersionOffersNothing() {
        offerVersion("1.0")
        assertNull(openScreen().updateDialog())
    }
}
