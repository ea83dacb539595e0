/*
 * Follows a logged-in customer from the bidding-order list to one order's offers and into a chat.
 * The list waits for at least two orders and picks order id 1 by its adapter position. The info
 * screen is rebuilt from the intent the row click started. Tapping the second offer's lawyer block
 * must start JVChatActivity with chatType 2, the group name and a user id starting with 1000. The
 * @After hook clears the stored user.
 */
package com.melsaza.client.ui.competition

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeui.loginCustomer
import com.hyphenate.easeui.jveaseui.JVChatActivity
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.R
import com.melsaza.client.bean.CItemCompetitionOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class CompetitionOrderActivityTest {

    @After
    fun loggedOut() = UserInfoStore.clearUserInfo()

    @Test
    fun myBiddingOrdersOpenTheOrderWithItsOffersAndAnOfferOpensTheGroupChat() {
        loginCustomer(1, "王芳")
        val orders = Robolectric.buildActivity(CompetitionOrderActivity::class.java).setup().visible().get()
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        // A lambda, so each call reads the adapter's current data rather than a snapshot taken
        // before loading.
        val rows = { (list.adapter as BaseQuickAdapter<*, *>).data }
        idleUntil { rows().size >= 2 }
        // order 1 of the seed, among the customer's orders
        val row = list.getChildAt(rows().indexOfFirst { (it as CItemCompetitionOrder).id == 1 })
        assertEquals("装修合同纠纷，装修公司延期交付", row.findViewById<TextView>(R.id.sampleContent).text.toString())
        assertEquals("已有 3 名律师参与竞单", row.findViewById<TextView>(R.id.lawyersTV).text.toString())
        row.findViewById<android.view.View>(R.id.recvcler_item).performClick()

        val app = RuntimeEnvironment.getApplication()
        val info = Robolectric.buildActivity(CompetitionOrderInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        assertEquals("竞单律师（3）", info.findViewById<TextView>(R.id.lawyersNO).text.toString())
        val offers = info.findViewById<RecyclerView>(R.id.recyclerView)
        // The list of offers loads after the screen is shown, so the test waits for exactly three
        // before picking one.
        idleUntil { (offers.adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        // Index 1 is the second offer row.
        val offer = offers.getChildAt(1)
        assertEquals("今日可面谈", offer.findViewById<TextView>(R.id.offercase).text.toString())
        offer.findViewById<android.view.View>(R.id.rl_lawyersInfo).performClick()
        var chat: android.content.Intent? = null
        // nextStartedActivity removes the intent from the queue, so also keeps it in chat during
        // the check; reading it again afterwards would find the queue empty.
        idleUntil { shadowOf(app).nextStartedActivity?.also { chat = it } != null }
        assertEquals(JVChatActivity::class.java.name, chat!!.component!!.className)
        assertEquals(2, chat!!.getIntExtra("chatType", 0))
        assertEquals("王芳%\$#周涛律师", chat!!.getStringExtra("group_name"))
        assertTrue(chat!!.getStringExtra("userId")!!.startsWith("1000"))
    }
}
