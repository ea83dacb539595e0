/*
 * Takes MineFragment in a bare host from logged out to logged in and back. The login state comes
 * from UserInfoStore and the chat client, and the fragment learns of each change through the
 * login_logout_client bus event. Each switch is therefore followed by idling the main looper
 * before the cards are read. In between, the test taps the shortcut, the feedback row and the
 * service phone row, which goes through its dialog and the call permission.
 */
package app.mine.weldelix.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.isLogin
import com.melsaza.client.R
import com.melsaza.client.ui.feedback.CFeedBackActivity
import com.melsaza.client.ui.mine.MyWeldeLixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * JSON for a customer that Gson reads into ClientUserInfo; hxuserid and password are the same
     * values the chat login below uses.
     */
    private val user = """{"area":"崇川区","city":"南通市","province":"江苏省","nickname":"小王","password":"pw","sex":"男",
        "id":"1","username":"13800000001","headimage":"","matchTime":0,"matchLawyer":0,"hxuserid":"13800000001y"}"""

    /**
     * Finds a bound child of the list whose tag equals the given id. first throws
     * NoSuchElementException when no child has that tag, so the list must be laid out before this
     * is called.
     */
    private fun View.row(id: Int) = (0 until (this as androidx.recyclerview.widget.RecyclerView).childCount)
        .map { getChildAt(it) }.first { it.tag == id }

    @Test
    fun theTabFollowsLoginAndItsRowsShortcutsAndLogoutWork() {
        // Starting with no stored user makes the cards show their logged-out state.
        UserInfoStore.clearUserInfo()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val card = mine.loginUserCard
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tv_login).visibility)
        assertEquals(View.GONE, mine.logoutCard.visibility)
        assertEquals("当前版本 V1.0", mine.versionsCard.findViewById<TextView>(R.id.tv_version).text)
        // a shortcut asks to log in first
        mine.weightCard.findViewById<View>(R.id.ll_group).performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // Without a login the shortcut only shows a toast and starts nothing.
        assertNull(shadowOf(host).nextStartedActivity)

        UserInfoStore.setUserInfo(Gson().fromJson(user, ClientUserInfo::class.java))
        // Logging the chat client out first lets the login below start from no current user.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login("13800000001y", "pw", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String) {}
            override fun onProgress(progress: Int, status: String) {}
        })
        // The bus post makes the fragment refresh its cards from the stored user, and the idle
        // that follows delivers the post.
        LiveEventBus.get("login_logout_client", Boolean::class.java).post(true)
        ShadowLooper.idleMainLooper()
        assertEquals("小王", card.nickNameView.text)
        assertEquals(View.GONE, card.findViewById<View>(R.id.tv_login).visibility)
        assertEquals(View.VISIBLE, mine.logoutCard.visibility)
        mine.weightCard.findViewById<View>(R.id.ll_group).performClick()
        assertEquals(MyWeldeLixActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // rows: feedback, and the service phone through its dialog and the call permission
        val list = mine.mRecyclerView
        // Measuring and laying out in a 1000 by 3000 box gives the list bound children, which row
        // needs in order to find its rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.row(R.id.rl_feedback).performClick()
        assertEquals(CFeedBackActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // The call permission is granted before the tap, so the call intent is started rather than
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        list.row(R.id.rl_service_tel).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog's commit button starts the call, and the idle runs whatever the tap posts.
        mine.callServiceDialog.requireView().findViewById<View>(R.id.tv_commit).performClick()
        ShadowLooper.idleMainLooper()
        val call = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The started intent must be ACTION_CALL with the tel URI of the service number.
        assertEquals("tel:000-00000000", call.dataString)

        // logout asks, then clears the user and the chat login, and the cards follow
        mine.logoutCard.findViewById<View>(R.id.tv_commit).performClick()
        // The logout card only opens a confirmation dialog; the user is cleared when that dialog's
        // confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(isLogin())
        // A null currentUser shows that the chat login was ended as well.
        assertNull(EMClient.getInstance().currentUser)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tv_login).visibility)
        assertEquals(View.GONE, mine.logoutCard.visibility)
    }
}
