/*
 * Tests the conversation tab, JVConversationFragment, added to a bare host activity. It covers
 * list rows for incoming group messages, opening and deleting a conversation, the lawyer-matching
 * countdown kept in UserInfoStore, and the error row shown while the chat connection is down.
 * Messages arrive through deliverText. Every check either waits with idleUntil or advances the
 * main looper, so the tab's asynchronous updates have run first.
 */
package com.hyphenate.easeui.jveaseui

import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.R
import com.hyphenate.easeui.addConsult
import com.hyphenate.easeui.deliverText
import com.hyphenate.easeui.host
import com.hyphenate.easeui.loginCustomer
import com.hyphenate.easeui.started
import com.hyphenate.easeui.widget.EaseConversationList
import com.melsaza.basecomponent.store.UserInfoStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class ConsultingTabTest {

    private val activity by lazy { host() }

    /**
     * commitNow adds the fragment synchronously, so its view exists as soon as openTab returns.
     */
    private fun openTab(): JVConversationFragment = JVConversationFragment.newInstance().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun JVConversationFragment.list() = requireView().findViewById<EaseConversationList>(R.id.list)

    /**
     * Builds a fresh row view from the adapter for that position and reads the text of one of its
     * views.
     */
    private fun JVConversationFragment.row(position: Int, id: Int) =
        list().adapter.getView(position, null, list()).findViewById<TextView>(id).text.toString()

    /**
     * Taps confirm on the most recent dialog, the way both the delete prompt and the reconnect
     * prompt are accepted below.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<TextView>(com.melsaza.basecomponent.R.id.tv_confirm).performClick()

    @Test
    fun aLawyersMessageIsListedWithItsNameAndUnreadCountATapOpensTheChatALongPressDeletesIt() {
        loginCustomer(4, "钱磊")
        val group = addConsult(customer = 4, lawyer = 3)["group_id"].asString
        val tab = openTab()
        deliverText("13900000003", "您的问题我看了", group)
        // the account may hold other chats of other tests: the row of this one
        fun row() = (0 until tab.list().count).single { tab.list().getItem(it).conversationId() == group }
        // The lawyer's name is loaded asynchronously, so the wait comes before the message and the
        // unread count of 1 are read.
        idleUntil { tab.row(row(), R.id.name) == "王强律师" }
        assertEquals("您的问题我看了", tab.row(row(), R.id.message))
        assertEquals("1", tab.row(row(), R.id.unread_msg_number))

        tab.list().performItemClick(null, row(), 0)
        val chat = activity.started()
        assertEquals(JVChatActivity::class.java.name, chat.component!!.className)
        assertEquals(group, chat.getStringExtra("userId"))
        // The tap opens the group chat with the group id and chatType 2.
        assertEquals(2, chat.getIntExtra("chatType", 0))

        val before = tab.list().count
        // The long-press listener is called directly with the row's position. The delete only
        // happens once its confirm dialog is accepted.
        tab.list().onItemLongClickListener.onItemLongClick(tab.list(), null, row(), 0)
        confirmDialog()
        assertEquals(before - 1, tab.list().count)
        // Deleting also removes the conversation from the SDK, not just the row.
        assertNull(EMClient.getInstance().chatManager().getConversation(group))
    }

    @Test
    fun theMatchingPanelCountsDownAndCountsTheLawyersWhoAnswer() {
        loginCustomer(3, "赵敏")
        val tab = openTab()
        // The panel starts with the full MATCH_TIME, so the countdown reads 10:00 or has already
        // reached 09:xx.
        tab.setMatchTotalTime(JVConversationFragment.MATCH_TIME.toInt())
        tab.setServiceTimePicker(true)
        val panel = tab.requireView().findViewById<TextView>(R.id.tv_content)
        idleUntil { panel.text.endsWith("正在为您精准匹配律师") }
        assertTrue(panel.text.startsWith("倒计时: 09:") || panel.text.startsWith("倒计时: 10:00"))

        // Only the message carrying msg_consult_way is counted as a lawyer's answer. The plain
        // text after it is not, so the count ends at 1.
        deliverText("13900000004", "我可以接这个案子", attribute = "msg_consult_way" to "1")
        deliverText("13900000005", "请问具体情况？")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(panel.text.endsWith("已有1位律师回复"))
        assertEquals(1, UserInfoStore.matchCount)
        // The remaining match time is stored as it counts down, and stays between 1 and
        // MATCH_TIME.
        idleUntil { UserInfoStore.matchTime in 1..JVConversationFragment.MATCH_TIME }

        // Closing the panel resets both stored values to zero.
        tab.requireView().findViewById<android.view.View>(R.id.close).performClick()
        assertEquals(0, UserInfoStore.matchCount)
        assertEquals(0L, UserInfoStore.matchTime)
    }

    @Test
    fun aLawyerWhoAnswersIsCountedOnceAfterTheTabsViewIsMadeAgain() {
        loginCustomer(3, "赵敏")
        val tab = openTab()
        // Detaching and attaching make the tab's view again. One answer must still raise the count
        // by exactly one, not once per view made.
        activity.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        val before = tab.currentMatchCount
        deliverText("13900000004", "我可以接这个案子", attribute = "msg_consult_way" to "1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(before + 1, tab.currentMatchCount)
    }

    @Test
    fun theErrorRowShowsWhileTheChatLinkIsDownAndLogsInAgain() {
        loginCustomer(2, "刘洋")
        val tab = openTab()
        val errorRow = tab.requireView().findViewById<android.view.View>(R.id.fl_error_item)
        assertEquals(android.view.View.GONE, errorRow.visibility)
        // Dropping the connection with a server-unreachable error must bring up the error row.
        EMClient.getInstance().dropConnection(com.hyphenate.EMError.SERVER_NOT_REACHABLE)
        idleUntil { errorRow.visibility == android.view.View.VISIBLE }

        (errorRow as android.view.ViewGroup).getChildAt(0).performClick()
        confirmDialog()
        idleUntil { errorRow.visibility == android.view.View.GONE }
        // the list's name lookups may toast after it, so look among all toasts shown
        assertTrue(ShadowToast.showedToast("环信断线重连成功"))
        assertTrue(EMClient.getInstance().isConnected)
    }
}
