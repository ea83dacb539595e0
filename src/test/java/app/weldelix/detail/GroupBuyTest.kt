/*
 * Exercises the group-buy screens: the list of all group buys with its countdowns, the detail page
 * with its join and WeChat payment, and the success and failure pages of PayActivity. openDetail
 * waits until the detail's header and list are loaded. join then taps through to the pay request,
 * and answerPayRequest completes that request. The pay page reports its closing through the
 * pay_success_look_order bus event. The tests observe that event forever around the page's
 * teardown and remove the observer afterwards.
 */
package app.weldelix.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.core.AppGlobals.ServiceType
import app.weldelix.detail.task.SGDetailRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.R
import com.melsaza.client.ui.login.LoginActivity
import com.melsaza.client.ui.pay.PayActivity
import com.melsaza.client.ui.weldelix.AllWeldeLixActivity
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity
import com.pay.currentPayWay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.answerPayRequest
import support.backend
import support.idleUntil
import support.signInCustomer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GroupBuyTest {

    /**
     * Clearing the user after each test keeps one test's sign-in out of the next.
     */
    @After
    fun logOut() = UserInfoStore.clearUserInfo()

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openDetail(id: Int): WeldeLixDetailActivity {
        val activity = Robolectric.buildActivity(WeldeLixDetailActivity::class.java,
            Intent().putExtra("id", id.toString())).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The detail counts as loaded once the member-count animation view is visible and the list
        // holds more than one item.
        idleUntil { activity.findViewById<View>(R.id.group_count_anim).visibility == View.VISIBLE && list.adapter!!.itemCount > 1 }
        return activity
    }

    /**
     * Reads a text view through the window's decor view, then delegates to the view overload.
     */
    private fun text(activity: android.app.Activity, id: Int) = text(activity.window.decorView, id)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Taps join, then the pay popup's commit, and waits for the pay request to WeChat. */
    private fun join(activity: WeldeLixDetailActivity) {
        activity.findViewById<View>(R.id.tv_join).performClick()
        // The pay popup is the detail page's contactView, and it must be showing after the join
        // tap.
        val popup = (activity.listFragment as WeldeLixDetailPage).contactView!!
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tv_commit).performClick()
        // The pay request is started on the application, so it is peeked there without being
        // consumed.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
    }

    /**
     * The tall screen keeps all three rows bound, so findViewHolderForAdapterPosition can return
     * each of them.
     */
    @Test
    @Config(qualifiers = "h1280dp")
    fun allGroupBuysCountDownAndATapOpensTheDetailOrLoginFirst() {
        UserInfoStore.clearUserInfo()
        val activity = Robolectric.buildActivity(AllWeldeLixActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 3 }
        // One idle second lets the countdown post its first tick before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("婚姻家庭法律咨询拼团", text(rows[0], R.id.tv_spell_group_title))
        val left = text(rows[0], R.id.tv_time)
        // The first group buy ends in four days, so its text has a day count and a two-digit
        // clock; the text itself is the failure message.
        assertTrue(left, left.matches(Regex("4天 \\d\\d:\\d\\d:\\d\\d 后结束")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two more idle seconds must change the text, which shows that the countdown keeps
        // ticking.
        assertNotEquals(left, text(rows[0], R.id.tv_time))
        assertEquals("", text(rows[2], R.id.tv_time)) // ended ten days ago: no countdown

        // The same head tap opens the login page without a user and the detail once a user is
        // signed in.
        rows[1].findViewById<View>(R.id.iv_spell_group_head).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        signInCustomer("13900000104")
        rows[1].findViewById<View>(R.id.iv_spell_group_head).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(WeldeLixDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("2", detail.getStringExtra("id"))
    }

    @Test
    fun aViewRecycledForAnEndedGroupBuyNoLongerCountsDownTheOneBefore() {
        val activity = Robolectric.buildActivity(AllWeldeLixActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 3 }
        // The adapter is cast to a plain ViewHolder type so that a holder can be created and bound
        // by hand.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One holder is bound twice, as happens when RecyclerView recycles it for another
        // position.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0) // counting down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the holder is rebound to the ended buy, its text must not change over two seconds;
        // a tick still running for position 0 would overwrite it.
        adapter.bindViewHolder(row, 2) // ended ten days ago
        val shown = text(row.itemView, R.id.tv_time)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(shown, text(row.itemView, R.id.tv_time))
    }

    @Test
    fun theDetailCountsDownAndAnUnpaidJoinOpensTheFailurePage() {
        // The customer is signed in before the detail opens, so the join can go ahead.
        signInCustomer("13900000101")
        val activity = openDetail(1)
        assertEquals("婚姻家庭法律咨询拼团", text(activity, R.id.tv_spell_group_title))
        // tv_member_count shows a countdown on this page, so its text must change over two idle
        // seconds.
        val seconds = text(activity, R.id.tv_member_count)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotEquals(seconds, text(activity, R.id.tv_member_count))

        // another payment's result (the chat's, the case's) is not this page's
        currentPayWay = ServiceType.CASE
        // With currentPayWay set to CASE, a failure result on wx_pay_result must start nothing.
        LiveEventBus.get("wx_pay_result", Int::class.java).post(-2)
        assertNull(shadowOf(app).nextStartedActivity)

        join(activity)
        // Called without paid = true, the answer here leads to the failure PayActivity.
        answerPayRequest()
        val failure = shadowOf(activity).nextStartedActivity
        assertEquals(PayActivity::class.java.name, failure.component!!.className)
        assertEquals("支付失败", failure.getStringExtra("pay_state"))
        // The failure intent itself builds the pay page, so the page gets the same pay_state
        // extra.
        val pay = Robolectric.buildActivity(PayActivity::class.java, failure).setup()
        assertEquals("重新支付", text(pay.get(), R.id.tv_commit))
        // On failure the commit button shows the retry label and the description block is hidden.
        assertEquals(View.GONE, pay.get().findViewById<View>(R.id.cl_desc).visibility)

        // Cancel opens the list of all group buys and finishes both the pay page and the detail.
        pay.get().findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(AllWeldeLixActivity::class.java.name, shadowOf(pay.get()).nextStartedActivity.component!!.className)
        assertTrue(pay.get().isFinishing && activity.isFinishing)
        val posted = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { posted += it }
        // The observer is added before the teardown because the page posts as it closes, and it is
        // removed afterwards so it does not outlive the test.
        LiveEventBus.get("pay_success_look_order", Boolean::class.java).observeForever(observer)
        pay.pause().stop().destroy()
        LiveEventBus.get("pay_success_look_order", Boolean::class.java).removeObserver(observer)
        // Exactly one false is posted, for the failure page.
        assertEquals(listOf(false), posted)
    }

    @Test
    fun theSuccessPageTellsTheDetailOnceWhenItClosesNotWhenItIsRotated() {
        val posted = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { posted += it }
        LiveEventBus.get("pay_success_look_order", Boolean::class.java).observeForever(observer)
        val pay = Robolectric.buildActivity(PayActivity::class.java, Intent().putExtra("pay_state", "支付成功")).setup()
        // recreate rebuilds the page the way a rotation would, and the rebuilt instance must not
        // post anything.
        pay.recreate()
        pay.get().findViewById<View>(R.id.tv_commit).performClick()
        assertTrue(pay.get().isFinishing)
        pay.pause().stop().destroy()
        LiveEventBus.get("pay_success_look_order", Boolean::class.java).removeObserver(observer)
        // Exactly one true is posted, only for the close that follows the commit tap.
        assertEquals(listOf(true), posted)
    }

    @Test
    fun aPaidJoinAddsTheMemberAndTheFormedGroupShowsTheOrderAndItsSuccessPage() {
        // group 2 needs 3 members and has 1: a second one joins first, the third forms it
        val second = signInCustomer("13900000102")
        // backend runs the repository call that adds the second member, so the group has two
        // members before the third one joins.
        backend { SGDetailRepository().addGroupBuyMember(second.id, "2", "wx-second", "1", second.username + "y") }
        signInCustomer("13900000103")
        val activity = openDetail(2)
        join(activity)
        // The prepay id is read from the pay request before the answer, because it later appears
        // as the order number.
        val prepayId = shadowOf(app).peekNextStartedActivity().getStringExtra("_wxapi_payreq_prepayid")
        answerPayRequest(paid = true)

        // The success page is started on the application after the paid answer.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val success = shadowOf(app).nextStartedActivity
        assertEquals("支付成功", success.getStringExtra("pay_state"))
        val page = activity.listFragment as WeldeLixDetailPage
        // Once the group is formed, the page hides the join header and shows the order header.
        assertEquals(View.GONE, page.headCard.visibility)
        assertEquals(View.VISIBLE, page.orderHeadCard.visibility)
        assertEquals(prepayId, text(activity, R.id.tv_order_no))
        assertEquals("拼团成功", text(activity, R.id.tv_state))
        activity.findViewById<View>(R.id.tv_group_chat).performClick()
        // The group chat opens with the account string of this group buy as its userId.
        assertEquals("200002", shadowOf(activity).nextStartedActivity.getStringExtra("userId"))

        // The success intent builds a pay page that shows the order name, the amount, the order
        // number and WeChat as the pay way.
        val pay = Robolectric.buildActivity(PayActivity::class.java, success).setup().get()
        assertEquals("查看订单", text(pay, R.id.tv_commit))
        assertEquals("劳动仲裁代理拼团", text(pay, R.id.tv_order_name))
        assertEquals("1999.0", text(pay, R.id.tv_pay_num))
        assertEquals(prepayId, text(pay, R.id.tv_order_no))
        assertEquals("微信支付", text(pay, R.id.tv_pay_way))
        pay.findViewById<View>(R.id.tv_commit).performClick()
        // Tapping to view the order closes the pay page.
        assertTrue(pay.isFinishing)
    }
}
