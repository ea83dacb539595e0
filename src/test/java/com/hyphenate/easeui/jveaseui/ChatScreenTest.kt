/*
 * Drives the client chat screen end to end under Robolectric, against the test backend and the
 * chat SDK. Each test logs a seeded customer in and opens a consultation with addConsult.
 * JVChatActivity is then built from the intent that LauchWay started on a host activity. openChat
 * keeps every controller in screens for closeChats, and it waits for the fragment's consultation
 * info before returning. Messages from the other side are injected with deliver and deliverText.
 * What the customer sent is checked both in the list view and in the backend's chat records.
 */
package com.hyphenate.easeui.jveaseui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConference
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.addConsult
import com.hyphenate.easeui.jveaseui.row.JVEaseChatPayRow
import com.hyphenate.easeui.jveaseui.row.JVEaseChatRechargeRow
import com.hyphenate.easeui.jveaseui.row.JVEaseChatRowRecall
import com.hyphenate.easeui.jveaseui.view.JVClientLawyerDetailCard
import com.hyphenate.easeui.chatRecords
import com.hyphenate.easeui.conference.ConferenceActivity
import com.hyphenate.easeui.deliver
import com.hyphenate.easeui.deliverText
import com.hyphenate.easeui.host
import com.hyphenate.easeui.loginCustomer
import com.hyphenate.easeui.started
import com.hyphenate.easeui.utils.LauchWay
import com.hyphenate.easeui.widget.EaseChatMessageList
import com.melsaza.basecomponent.R as BaseR
import com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.idleUntil
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    /**
     * Built lazily, so the host activity exists only in tests that use it. It is the default
     * activity openChat reads the started intent from.
     */
    private val opener by lazy { host() }
    private val screens = mutableListOf<ActivityController<JVChatActivity>>()

    /** Closes the chat screens, so that no screen of one test hears the chat of the next. */
    @After
    fun closeChats() = screens.forEach { it.pause().stop().destroy() }

    /** Opens the chat screen the way the app does, from LauchWay (on [from]), and waits for its consultation's info. */
    private fun openChat(from: AppCompatActivity = opener, open: () -> Unit): JVClientChatFragment {
        // open must make from start an activity, because that intent, taken with started(), is
        // what the chat screen is built with.
        open()
        val screen: FragmentActivity = Robolectric.buildActivity(JVChatActivity::class.java, from.started()).setup().also { screens += it }.get()
        // The chat fragment is found by type among the activity's fragments, and first throws if
        // the screen holds none.
        val chat = screen.supportFragmentManager.fragments.first { it is JVClientChatFragment } as JVClientChatFragment
        idleUntil { chat.info != null }
        return chat
    }

    private fun JVClientChatFragment.list() = requireView().findViewById<EaseChatMessageList>(R.id.message_list).listView

    private fun JVClientChatFragment.title() = requireView().findViewById<TextView>(BaseR.id.tv_name).text.toString()

    /**
     * Types into the input and taps send, the path a user takes, so the fragment's own send
     * handling runs.
     */
    private fun JVClientChatFragment.send(text: String) {
        requireView().findViewById<EditText>(R.id.ed_input).setText(text)
        requireView().findViewById<TextView>(R.id.tv_send).performClick()
    }

    @Test
    fun textsAndPicturesSentInAConsultationAreShownAndRecordedAndTheLawyersAnswerComesIn() {
        loginCustomer(1, "王芳")
        // The backend answers with the consultation's id, group id and group name; goChat opens
        // the group chat from the last two.
        val consult = addConsult(customer = 1, lawyer = 2)
        val group = consult["group_id"].asString
        val chat = openChat { LauchWay.goChat(group, consult["group_Name"].asString) }
        idleUntil { chat.title() == "李静" }

        chat.send("孩子的抚养权怎么判？")
        assertEquals(1, chat.list().count)
        // The extend menu's children are picked by position: the first is the picture picker and
        // the second, below, the camera.
        chat.requireView().findViewById<ViewGroup>(R.id.extend_menu).getChildAt(0).performClick()
        val picker = shadowOf(chat.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The 64 bytes 0..63 make a small file whose name contains photo, so the record check
        // below can find it in tcontent.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(chat.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertEquals(2, chat.list().count)
        chat.requireView().findViewById<ViewGroup>(R.id.extend_menu).getChildAt(1).performClick()
        val camera = shadowOf(chat.requireActivity()).nextStartedActivityForResult.intent
        assertTrue(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://"))
        // Records reach the backend asynchronously, so the test waits until both the text and the
        // picture are stored before reading them.
        idleUntil { chatRecords(consult["consult_id"].asInt).size == 2 }
        val records = chatRecords(consult["consult_id"].asInt)
        assertEquals(listOf("text", "image"), records.map { it["tcontenttype"] })
        assertEquals("孩子的抚养权怎么判？", records[0]["tcontent"])
        assertTrue(records[1]["tcontent"].toString().contains("photo"))
        assertEquals(setOf("客户端"), records.map { it["sendtype"] }.toSet())

        deliverText("13900000002", "需要看具体情况", group)
        idleUntil { chat.list().count == 3 }
        // With the chat open, its own conversation keeps zero unread messages even as the lawyer's
        // answer arrives.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(group).unreadMsgCount)
        // A message from another account, sent without a group, lands in a separate conversation,
        // which the title's count must include.
        deliverText("kefu1k", "您好，有什么可以帮您")
        // the title counts the unread messages of the other chats
        val unread = EMClient.getInstance().chatManager().unreadMessageCount
        assertTrue(unread >= 1)
        // The expected text is built from the SDK's total at this moment, so messages other tests
        // left on the account are counted too.
        idleUntil { chat.requireView().findViewById<TextView>(BaseR.id.message_count).text == "消息($unread)" }
    }

    @Test
    fun theChatOpenedFromALawyersDetailPageShowsHerHoursAndCountsOnItsCard() {
        loginCustomer(1, "王芳")
        // The detail page takes the lawyer id as a string extra.
        val detail = Robolectric.buildActivity(LawyerDetailActivity::class.java, Intent().putExtra("id", "2")).setup().get()
        idleUntil { detail.lawyerDetail != null }
        fun texts(screen: View, vararg ids: Int) = ids.map { screen.findViewById<TextView>(it).text.toString() }
        // The page's service time, service count and good count are read before the chat opens, to
        // be compared with the chat's card.
        val figures = texts(detail.window.decorView, R.id.service_time, R.id.service_count, R.id.good_count)
        val chat = openChat(detail) {
            detail.findViewById<TextView>(R.id.tv_consult).performClick()
            // The consult tap starts the chat only after asynchronous work. The wait stays inside
            // open, so openChat reads the started intent from detail only once it exists.
            idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        }
        idleUntil { chat.lawyerInfo != null }
        val card = chat.requireView().findViewById<View>(R.id.lawyer_detail_card)
        assertEquals(figures, texts(card, R.id.tv_service_time, R.id.tv_service_count, R.id.tv_good_count))
    }

    /**
     * Under xhdpi the density is 2, so sizes in sp and px differ, and a unit span sized in the
     * wrong unit would fail here.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    fun theUnitsOnTheLawyersCardAreDrawnAtEightSp() {
        val app = RuntimeEnvironment.getApplication()
        // The span range 0..3 covers all of the formatted text, and single fails unless format put
        // exactly one AbsoluteSizeSpan there.
        val unit = JVClientLawyerDetailCard(app).format("12时").getSpans(0, 3, AbsoluteSizeSpan::class.java).single()
        // updateDrawState scales a dip-sized AbsoluteSizeSpan by the paint's density, so the
        // density is copied from the display metrics before the drawn size is compared.
        val paint = TextPaint().apply { density = app.resources.displayMetrics.density }
        unit.updateDrawState(paint)
        // At density 2, eight sp is 16 px; the 0.5 tolerance absorbs rounding.
        assertEquals(app.resources.getDimension(R.dimen.sp_8), paint.textSize, 0.5f)
    }

    @Test
    fun theServiceIconOpensAChatWithAnAgent() {
        loginCustomer(3, "赵敏")
        val consult = addConsult(customer = 3, lawyer = 4)
        val chat = openChat { LauchWay.goChat(consult["group_id"].asString, consult["group_Name"].asString) }
        val icon = chat.requireView().findViewById<View>(R.id.iv_service)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        // The icon starts the agent chat from the host activity. peek leaves that intent in place,
        // so openChat below can still take it.
        idleUntil { shadowOf(opener).peekNextStartedActivity() != null }
        val agent = shadowOf(opener).peekNextStartedActivity().getStringExtra("userId")!!
        // The agent id is picked at run time, so only its prefix is checked.
        assertTrue(agent.startsWith("kefu"))

        // An empty open is enough here, because the icon already started the intent on the host.
        val service = openChat {}
        idleUntil { service.title().startsWith("客服") }
        // A chat with an agent shows neither the lawyer card nor the service icon.
        assertEquals(View.GONE, service.requireView().findViewById<View>(R.id.lawyer_detail_card).visibility)
        assertEquals(View.GONE, service.requireView().findViewById<View>(R.id.iv_service).visibility)
    }

    @Test
    fun aLongPressOnAMessageCopiesOrDeletesIt() {
        loginCustomer(4, "钱磊")
        val consult = addConsult(customer = 4, lawyer = 1)
        val chat = openChat { LauchWay.goChat(consult["group_id"].asString, consult["group_Name"].asString) }
        chat.send("合同纠纷")
        chat.send("另一个问题")
        // Lets the two sent rows be laid out, so getChildAt(0) returns the first message's row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        fun choose(option: String) {
            chat.list().getChildAt(0).performLongClick()
            // The long press fills pop. Its view holds one TextView per option, found by its
            // label.
            val options = chat.pop!!.mView as ViewGroup
            (0 until options.childCount).map { options.getChildAt(it) as TextView }.first { it.text == option }.performClick()
        }
        choose("复制")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("合同纠纷", clipboard.primaryClip!!.getItemAt(0).text)
        // Deleting the first row must remove it from both the list and the SDK's conversation,
        // leaving only the second text.
        choose("删除")
        assertEquals(1, chat.list().count)
        assertEquals(listOf("另一个问题"), EMClient.getInstance().chatManager().getConversation(consult["group_id"].asString).allMessages.map { (it.body as com.hyphenate.chat.EMTextMessageBody).message })
    }

    @Test
    fun recallAndRechargeNoticesShowInTheirOwnRows() {
        loginCustomer(3, "赵敏")
        val consult = addConsult(customer = 3, lawyer = 1)
        val group = consult["group_id"].asString
        val chat = openChat { LauchWay.goChat(group, consult["group_Name"].asString) }
        // A true message_recall attribute turns the text into a recall notice, whose row shows the
        // sender's id instead of the text.
        deliverText("13900000001", "这条撤回了", group, "message_recall" to true)
        // A custom message with the recharge event gets a recharge row of its own.
        deliver("13900000001", EMMessage.Type.CUSTOM, EMCustomMessageBody("recharge"), group)
        idleUntil { chat.list().count == 2 }
        // Each row is made straight from the adapter, so its class and text are checked without
        // laying out the list.
        fun row(i: Int) = chat.list().adapter.getView(i, null, chat.list())
        assertEquals("13900000001撤回了一条消息", (row(0) as JVEaseChatRowRecall).findViewById<TextView>(R.id.tv_content).text)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.client_recharge_success),
            (row(1) as JVEaseChatRechargeRow).findViewById<TextView>(R.id.tv_name).text)
    }

    @Test
    fun anEndedConsultationAsksToPayInsteadOfSendingAndAChatWithOneselfIsRefused() {
        loginCustomer(2, "刘洋")
        // consultation 2 of the seed (customer 2, lawyer 1) ended long ago
        val chat = openChat { LauchWay.goChat("100002", "刘洋%\$#张明律师") }
        // The send below only tests the ended case once the screen has learned the consultation is
        // over.
        idleUntil { chat.lawyerInfo != null && chat.mServiceOver }
        chat.send("还在吗？")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.service_end_pay), ShadowToast.getTextOfLatestToast())
        // The text is not kept. The conversation holds a single custom message with the pay event,
        // and the backend records nothing for consultation 2.
        val shown = EMClient.getInstance().chatManager().getConversation("100002").allMessages.single()
        assertEquals(EMMessage.Type.CUSTOM, shown.type)
        assertEquals("pay", (shown.body as EMCustomMessageBody).event())
        assertEquals(0, chatRecords(2).size)
        val payRow = chat.list().adapter.getView(0, null, chat.list()) as JVEaseChatPayRow
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.client_pay_tips2), payRow.findViewById<TextView>(R.id.tv_name).text.toString())

        // As loginCustomer builds it, phone plus y, this is customer 2's own chat account, so
        // goChat must refuse with a toast and start nothing.
        LauchWay.goChat("13800000002y")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cant_chat_yourself), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(opener).peekNextStartedActivity())
    }

    @Test
    fun aBiddingOrdersGroupChatCallsTheGroupIntoAVoiceOrVideoConference() {
        loginCustomer(4, "钱磊")
        // consultWay 2 opens the kind of consultation whose group chat shows the conference
        // buttons.
        val consult = addConsult(customer = 4, lawyer = 2, way = 2)
        val chat = openChat { LauchWay.goChat(consult["group_id"].asString, consult["group_Name"].asString) }
        val manager = EMClient.getInstance().conferenceManager()
        // Taps a call button and builds the activity that tap started on the application, which is
        // the conference screen.
        fun place(button: Int): ConferenceActivity {
            chat.requireView().findViewById<View>(button).performClick()
            return Robolectric.buildActivity(ConferenceActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                .setup().get()
        }
        val screen = place(R.id.ll_tel)
        idleUntil { screen.findViewById<TextView>(R.id.tv_nick).text == "李静律师" }
        val conference = manager.conferences.single()
        assertEquals(EMConference.Type.VOICE, conference.type)
        // At first the creator is the only member, while the lawyer's account is only invited
        // until it joins.
        assertEquals(listOf("13800000004y"), conference.members)
        idleUntil { conference.invitees == listOf("13900000002") }
        // deliverMemberJoined plays the lawyer joining, and the screen appends the lawyer's
        // account to its member text after the separator.
        manager.deliverMemberJoined(conference.conferenceId, "13900000002")
        idleUntil { screen.findViewById<TextView>(R.id.tv_members).text.endsWith("、13900000002") }
        screen.findViewById<View>(R.id.btn_hangup).performClick()
        // Hanging up ends the conference and finishes the screen, so the video call below starts
        // from an empty conference list.
        assertTrue(manager.conferences.isEmpty())
        assertTrue(screen.isFinishing)

        val video = place(R.id.ll_cctv)
        assertEquals(EMConference.Type.VIDEO, manager.conferences.single().type)
        video.findViewById<View>(R.id.btn_hangup).performClick()
    }
}
