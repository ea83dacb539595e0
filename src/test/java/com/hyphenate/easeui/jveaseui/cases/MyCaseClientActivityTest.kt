/*
 * Drives a logged-in customer through the case screens under Robolectric. The first test goes from
 * the case list to a case detail, whose pager fragment lists feedback to reply to and then takes a
 * complaint and an evaluation. The second test pays an instalment against a simulated WeChat
 * answer. The @After hook clears the stored user, so each test starts logged out and must log in
 * itself. The helpers detail and write cover the two recurring steps: opening a detail screen and
 * waiting for its amount, then typing into and confirming the latest dialog.
 */
package com.hyphenate.easeui.jveaseui.cases

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeui.R
import com.hyphenate.easeui.loginCustomer
import com.melsaza.basecomponent.store.UserInfoStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.answerPayRequest
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough to lay out a case page with its cards
class MyCaseClientActivityTest {

    /**
     * A getter, so each use fetches the current Robolectric application rather than one captured
     * when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun loggedOut() = UserInfoStore.clearUserInfo()

    /**
     * Counts the items held by the list's BaseQuickAdapter rather than the laid-out children, so
     * rows that are not on screen are still counted; any other adapter type throws
     * ClassCastException.
     */
    private fun RecyclerView.size() = (adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Builds and shows the detail activity for the given intent, then waits until the total amount
     * is filled in, since the view stays empty until the looper has run the load.
     */
    private fun detail(intent: Intent): CaseDetailsClientActivity {
        val activity = Robolectric.buildActivity(CaseDetailsClientActivity::class.java, intent).setup().visible().get()
        idleUntil { activity.findViewById<TextView>(R.id.tv_total_money).text.isNotEmpty() }
        return activity
    }

    /**
     * Acts on whichever dialog Robolectric saw shown last, so the reply or complaint dialog must
     * have been opened just before; the confirm click leaves validation of the text to the screen.
     */
    private fun write(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_tousu).setText(text)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun myCasesOpenACaseWhoseFeedbackIsRepliedToAndWhichIsComplainedOfAndEvaluated() {
        loginCustomer(1, "王芳")
        val cases = Robolectric.buildActivity(MyCaseClientActivity::class.java,
            Intent().putExtra("zconsultid", "100001").putExtra("group_name", "王芳%\$#张明律师")).setup().visible().get()
        val list = cases.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for exactly one case row; getChildAt(0) below relies on that row being laid out.
        idleUntil { list.size() == 1 }
        assertEquals("已确认", list.getChildAt(0).findViewById<TextView>(R.id.tv_state).text.toString())
        list.getChildAt(0).performClick()

        // The row click started the detail screen through the application, so the shadow
        // application's next started intent is the one the detail activity is rebuilt from.
        val activity = detail(shadowOf(app).nextStartedActivity)
        assertEquals("￥30000", activity.findViewById<TextView>(R.id.tv_total_money).text.toString())
        assertEquals("第二期律师费", activity.findViewById<TextView>(R.id.tv_pay_content).text.toString())
        idleUntil { activity.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        // first() throws NoSuchElementException if the detail activity has not added a fragment of
        // this type.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CaseDetailsPagerClientFragment>().first()
        assertEquals(3, page.mRecyclerView.size())

        val feedback = page.requireView().findViewById<RecyclerView>(R.id.listview)
        idleUntil { feedback.childCount == 2 }
        assertEquals(View.VISIBLE, feedback.getChildAt(0).findViewById<View>(R.id.tv_reply).visibility)
        feedback.getChildAt(0).findViewById<View>(R.id.tv_reply).performClick()
        // An empty reply must be refused: the please-input-content toast appears and the dialog
        // stays open, so the same dialog then takes the real text.
        write("")
        assertEquals(app.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        write("同意调解")
        // Success shows as the first feedback row's reply button being hidden, not as a toast.
        idleUntil { feedback.getChildAt(0).findViewById<View>(R.id.tv_reply).visibility == View.GONE }

        page.requireView().findViewById<View>(R.id.ll_add_complaints).performClick()
        write("律师反馈太慢")
        // After one complaint the add-complaint entry is hidden.
        idleUntil { page.requireView().findViewById<View>(R.id.ll_add_complaints).visibility == View.GONE }

        page.requireView().findViewById<View>(R.id.ll_add_comment).performClick()
        // The evaluation is confirmed in a popup window rather than a dialog, so its button is
        // found through the latest popup the shadow application recorded.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "评价成功" }
    }

    @Test
    fun anInstalmentIsRecordedOnlyWhenWeChatAnswersPaid() {
        loginCustomer(1, "王芳")
        val activity = detail(Intent().putExtra("id", "2"))
        val pay = activity.findViewById<TextView>(R.id.tv_pay)
        val instalment = activity.findViewById<TextView>(R.id.tv_pay_content)
        assertEquals("第一期律师费", instalment.text.toString())
        assertEquals("￥25000", activity.findViewById<TextView>(R.id.tv_pay_money).text.toString())

        pay.performClick()
        // Tapping pay starts an activity for the payment request, and the test waits for that
        // start before answering it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        answerPayRequest()
        // A non-paid answer shows the failure toast and leaves the instalment label on the first
        // instalment, so nothing was recorded.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals("第一期律师费", instalment.text.toString())

        pay.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        answerPayRequest(paid = true)
        // Only the paid answer moves the label on to the second instalment.
        idleUntil { instalment.text.toString() == "第二期律师费" }
    }
}
