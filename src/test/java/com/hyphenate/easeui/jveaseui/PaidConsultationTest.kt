/*
 * Covers the paid parts of the client chat against the test backend. These are recharging an ended
 * consultation, paying before calls, confirming a case sent as a command, and the end-of-service
 * warning followed by evaluation or complaint. openChat opens JVChatActivity from LauchWay's
 * intent and waits for both the consultation and the lawyer info. pay waits until the app starts
 * its payment activity, then answers it with answerPayRequest. What the chat recorded is checked
 * through custom messages in the SDK conversation, filtered by event.
 */
package com.hyphenate.easeui.jveaseui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.addConsult
import com.hyphenate.easeui.deliver
import com.hyphenate.easeui.host
import com.hyphenate.easeui.jveaseui.cases.MyCaseClientActivity
import com.hyphenate.easeui.jveaseui.dialog.TipChargeDialog
import com.hyphenate.easeui.loginCustomer
import com.hyphenate.easeui.started
import com.hyphenate.easeui.ui.VideoCallActivity
import com.hyphenate.easeui.ui.VoiceCallActivity
import com.hyphenate.easeui.utils.LauchWay
import com.hyphenate.easeui.widget.EaseChatMessageList
import com.melsaza.basecomponent.R as BaseR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.answerPayRequest
import support.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaidConsultationTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val opener by lazy { host() }
    private val screens = mutableListOf<ActivityController<JVChatActivity>>()

    /** Closes the chat screens, so that no screen of one test hears the chat of the next. */
    @After
    fun closeChats() = screens.forEach { it.pause().stop().destroy() }

    /** Opens the chat as the app does, from LauchWay, and waits for the lawyer's info. */
    private fun openChat(group: String, name: String): JVClientChatFragment {
        val from = opener
        LauchWay.goChat(group, name)
        val screen: FragmentActivity = Robolectric.buildActivity(JVChatActivity::class.java, from.started()).setup().also { screens += it }.get()
        val chat = screen.supportFragmentManager.fragments.first { it is JVClientChatFragment } as JVClientChatFragment
        // Both infos are awaited, since the pay and call paths below depend on the lawyer info,
        // including its VIP flag.
        idleUntil { chat.info != null && chat.lawyerInfo != null }
        return chat
    }

    /**
     * The safe cast skips messages whose body is not custom.
     */
    private fun events(group: String, event: String) =
        EMClient.getInstance().chatManager().getConversation(group).allMessages.filter { (it.body as? EMCustomMessageBody)?.event() == event }

    private fun JVClientChatFragment.time() = requireView().findViewById<TextView>(BaseR.id.time)

    private fun JVClientChatFragment.tap(id: Int) {
        Thread.sleep(1100) // the bar takes one tap a second
        requireView().findViewById<View>(id).performClick()
    }

    /**
     * Each call reads the newest popup, so after a popup replaces another the new one is found.
     */
    private fun popup() = shadowOf(app).latestPopupWindow.contentView

    /** Waits for the pay request the app sends to WeChat and answers it. */
    private fun pay(paid: Boolean) {
        // The payment activity is started asynchronously. peek leaves its intent in place.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        answerPayRequest(paid)
        // Runs the app's reaction to the answer before the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEndedConsultationIsRechargedFromThePayDialogOnlyWhenPaid() {
        loginCustomer(4, "钱磊")
        // consultation 10 of the seed (customer 4, lawyer 8) ended days ago
        val chat = openChat("100010", "钱磊%\$#孙丽律师")
        idleUntil { chat.mServiceOver }
        assertEquals(app.getString(BaseR.string.service_end), chat.time().text.toString())
        chat.requireView().findViewById<EditText>(R.id.ed_input).setText("还能咨询吗？")
        chat.requireView().findViewById<TextView>(R.id.tv_send).performClick()
        val list = chat.requireView().findViewById<EaseChatMessageList>(R.id.message_list).listView
        // The text sent after the end shows as a single row, the pay notice.
        idleUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<TextView>(R.id.tv_name).performClick()
        // One tap on add must bring the price shown to 120.
        popup().findViewById<View>(R.id.add).performClick()
        assertEquals("支付 120 元", popup().findViewById<TextView>(R.id.recharge_time).text.toString())
        popup().findViewById<View>(R.id.recharge_time).performClick()
        pay(paid = false)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // A failed payment leaves the consultation ended, so the same row is tapped again below.
        assertTrue(chat.mServiceOver)

        list.getChildAt(0).findViewById<TextView>(R.id.tv_name).performClick()
        popup().findViewById<View>(R.id.recharge_time).performClick()
        pay(paid = true)
        idleUntil { !chat.mServiceOver }
        // After a paid recharge the pay notice is gone, one recharge message carries pay_key 1,
        // and the timer counts down again.
        assertEquals(0, events("100010", "pay").size)
        assertEquals("1", events("100010", "recharge").single().let { (it.body as EMCustomMessageBody).params["pay_key"] })
        assertTrue(chat.time().text.toString().startsWith("剩余 00:0"))
    }

    @Test
    fun theTipToChargeStaysWhenItsScreenIsMadeAgain() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TipChargeDialog.newInstance {}.show(screen.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        // After recreation, the fragment manager must have restored the dialog under its tag.
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("TipChargeDialog") is TipChargeDialog)
    }

    @Test
    fun aCallOfAConsultationIsPaidFirstUnlessTheMonthlyPackageIsBought() {
        loginCustomer(2, "刘洋")
        val consult = addConsult(customer = 2, lawyer = 6)
        val group = consult["group_id"].asString
        val chat = openChat(group, consult["group_Name"].asString)
        chat.tap(R.id.ll_tel)
        pay(paid = false)
        // An unpaid call starts no call screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
        chat.tap(R.id.ll_tel)
        pay(paid = true)
        val call = shadowOf(app).nextStartedActivity
        assertEquals(VoiceCallActivity::class.java.name, call.component!!.className)
        // username is the lawyer's chat account, and groupId is the consultation's group.
        assertEquals("13900000006", call.getStringExtra("username"))
        assertEquals(group, call.getStringExtra("groupId"))

        chat.tap(R.id.ll_engage)
        pay(paid = true)
        // ll_engage buys the monthly package. Once lawyerInfo reports VIP, its recharge has
        // pay_key 0, and the video call below starts without paying.
        idleUntil { chat.lawyerInfo!!.isVip }
        assertEquals("0", events(group, "recharge").single().let { (it.body as EMCustomMessageBody).params["pay_key"] })
        chat.tap(R.id.ll_cctv)
        assertEquals(VideoCallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCaseSentAsACommandIsConfirmedAndThenReachedFromMyCases() {
        loginCustomer(1, "王芳")
        val consult = addConsult(customer = 1, lawyer = 3, way = 2)
        val group = consult["group_id"].asString
        val chat = openChat(group, consult["group_Name"].asString)
        val myCase = chat.requireView().findViewById<View>(R.id.ll_my_case)
        // The my-case entry stays hidden until a case is confirmed.
        assertEquals(View.GONE, myCase.visibility)
        // This command text from the agent's account brings up the confirm popup for the case.
        deliver("kefu1k", EMMessage.Type.CMD, EMCmdMessageBody("2客服发布了委托订单请点击确认委托"), group)
        idleUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        assertEquals("委托王强律师追讨借款五万元。", popup().findViewById<TextView>(R.id.tv_des).text.toString())
        popup().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { myCase.visibility == View.VISIBLE }
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast())
        // After confirming, the same popup shows the already-confirmed text on a gray background.
        val confirmed = popup().findViewById<TextView>(R.id.tv_confirm)
        assertEquals(app.getString(R.string.case_has_confirm), confirmed.text.toString())
        assertEquals(R.drawable.ic_gray_bg, shadowOf(confirmed.background).createdFromResId)
        myCase.performClick()
        val cases = shadowOf(app).nextStartedActivity
        assertEquals(MyCaseClientActivity::class.java.name, cases.component!!.className)
        // The cases screen receives the group id under zconsultid.
        assertEquals(group, cases.getStringExtra("zconsultid"))
    }

    @Test
    fun aConsultationWarnsTwoMinutesBeforeItsEndAndIsThenEvaluatedOrComplainedOf() {
        loginCustomer(3, "赵敏")
        val first = addConsult(customer = 3, lawyer = 7)
        val chat = openChat(first["group_id"].asString, first["group_Name"].asString)
        // A new consultation shows 00:09 as its remaining time right after opening.
        assertTrue(chat.time().text.toString().startsWith("剩余 00:09"))
        // Eight minutes in, the two-minute warning popup must be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8))
        assertEquals("2分钟后服务结束", popup().findViewById<TextView>(R.id.tv_time).text.toString())
        shadowOf(app).latestPopupWindow.dismiss()
        // Two more minutes end the service, and the evaluation popup follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(chat.mServiceOver)
        popup().findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "评价成功" }

        val second = addConsult(customer = 3, lawyer = 7)
        openChat(second["group_id"].asString, second["group_Name"].asString)
        // Eleven minutes outlast the whole service, so the evaluation popup shows with its
        // complaint option.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        popup().findViewById<View>(R.id.tv_tousu).performClick()
        // The complaint form opens as a dialog, not a popup.
        val complaint = ShadowDialog.getLatestDialog()
        complaint.findViewById<EditText>(R.id.et_tousu).setText("律师一直没有回复")
        complaint.findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "投诉成功" }
    }
}
