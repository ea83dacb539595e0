/*
 * Tests the SMS-code login screen against the backend: requesting a code, the checks that refuse
 * bad input, and the agreement links. getCode types the phone number, taps the code button and
 * waits until the view model's statusCode turns 0. It then returns the view model's message, which
 * the tests use as the code. Before and after each test, the stored user and the chat client are
 * logged out, so isLogin() starts false.
 */
package com.melsaza.client.ui.login

import android.widget.EditText
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.AgreementActivity
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.isLogin
import com.melsaza.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own controller
     * even though the field is built at construction.
     */
    private val screen = Robolectric.buildActivity(LoginActivity::class.java)

    @Before @After
    fun loggedOut() {
        UserInfoStore.clearUserInfo()
        EMClient.getInstance().logout(true)
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun LoginActivity.tap(id: Int) = findViewById<android.view.View>(id).performClick()

    /** Taps "get code" and waits for the stand-in's answer: the code the screen keeps. */
    private fun LoginActivity.getCode(phone: String): String? {
        type(R.id.phoneInput, phone)
        tap(R.id.code)
        // statusCode reaching 0 ends the wait whether the request succeeded or was refused. The
        // second test relies on this for a refused number, where message comes back empty.
        idleUntil { mViewModel.statusCode.value == 0 }
        return mViewModel.message.value
    }

    @Test
    fun smsCodeLoginStoresTheUserLogsIntoChatAndCloses() {
        val activity = screen.setup().get()
        var posted: Boolean? = null
        // observeForever records the Boolean posted on login_logout_client, and posted stays null
        // if login never posts it.
        LiveEventBus.get("login_logout_client", Boolean::class.java).observeForever { posted = it }

        val code = activity.getCode("13905050001")!!
        assertEquals(6, code.length)
        assertTrue(activity.findViewById<TextView>(R.id.code).text.endsWith("s")) // the 60 s countdown
        // The agreement box is ticked before login, because an unticked box is refused, as the
        // second test shows.
        activity.tap(R.id.selctAgreement)
        activity.type(R.id.codeInput, code)
        activity.tap(R.id.login)
        idleUntil { activity.isFinishing }

        assertTrue(isLogin())
        assertEquals("13905050001", UserInfoStore.getClientPhone())
        // The chat account is the phone number with a trailing y, the same pattern loginAs uses
        // for hxuserid.
        assertEquals("13905050001y", EMClient.getInstance().currentUser)
        assertEquals(true, posted)
    }

    @Test
    fun eachMistakeShowsItsMessageAndTheLinksOpenTheAgreement() {
        val activity = screen.setup().get()
        fun toastAfter(action: () -> Unit): String {
            action()
            // Idling the main looper runs any posted work, so the toast read next is the one this
            // action raised.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请输入手机号码", toastAfter { activity.tap(R.id.code) })
        activity.type(R.id.phoneInput, "1390505")
        assertEquals("请输入正确的手机号码", toastAfter { activity.tap(R.id.code) })
        assertEquals("请阅读并同意协议", toastAfter { activity.tap(R.id.login) })
        activity.tap(R.id.selctAgreement)
        activity.type(R.id.phoneInput, "13905050002")
        assertEquals("请先获取验证码", toastAfter { activity.tap(R.id.login) })
        // the server refuses a number it cannot text
        assertEquals("", activity.getCode("23905050002"))
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())

        val code = activity.getCode("13905050002")!!
        // Whatever code the server sent, a different six-digit code is typed: 000001 when the code
        // is 000000, and 000000 otherwise.
        activity.type(R.id.codeInput, if (code == "000000") "000001" else "000000")
        assertEquals("验证码错误", toastAfter { activity.tap(R.id.login) })
        // the code of one number typed for another: the server's answer
        activity.type(R.id.phoneInput, "13905050003")
        activity.type(R.id.codeInput, code)
        activity.tap(R.id.login)
        idleUntil { activity.mViewModel.statusCode.value == 0 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A code requested for another number gets the same message as having no code at all.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast())
        assertFalse(isLogin() || activity.isFinishing)

        activity.tap(R.id.userProtocol)
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, agreement.component!!.className)
        assertTrue(agreement.getStringExtra("url")!!.startsWith(System.getProperty("backend.url")!! + "/web/agree/"))
    }

    @Test
    fun theUserAgreementLinkOpensTheUserAgreementAndNotThePrivacyPolicy() {
        val activity = screen.setup().get()
        fun opened(id: Int): String {
            activity.tap(id)
            return shadowOf(activity).nextStartedActivity.getStringExtra("url")!!
        }
        assertTrue(opened(R.id.userProtocol).endsWith("/UserAgreement/index"))
        assertTrue(opened(R.id.privacyAgreement).endsWith("/PrivacyAgreement/index"))
    }
}
