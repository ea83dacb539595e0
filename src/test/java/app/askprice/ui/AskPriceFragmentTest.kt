/*
 * Robolectric tests of the screen that estimates a fee range. The first test walks the form: the
 * validation toasts, the case-type and area choices, the result dialog, and then the
 * customer-service chat. The second checks that re-binding the amount row reports a single edit
 * only once. The third checks that the case-type dialog survives recreation. Rows are reached by
 * forcing a layout of the RecyclerView, and idleUntil waits for the async steps.
 */
package app.askprice.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.screening.SelectTypeDialog
import com.melsaza.client.R
import com.melsaza.client.ui.askprice.AskPriceActivity
import com.melsaza.client.ui.askprice.adapter.AskPriceAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.idleUntil
import support.loginAs
import support.rows

@RunWith(RobolectricTestRunner::class)
class AskPriceFragmentTest {

    @Test
    fun caseTypeAreaAndAmountGiveTheFeeRangeThenCustomerServiceOpensTheChat() {
        loginAs(3)
        val activity = Robolectric.buildActivity(AskPriceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // It scrolls to row i and forces a measure and layout at 1080x1500, so the holder for that
        // row is bound before it is looked up.
        fun card(i: Int): View {
            list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1500)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // This presses the arrow on the amount row. While a field is missing, each press shows a
        // toast for the first missing field, in the order type, area, amount.
        val calculate = { card(2).findViewById<View>(R.id.lenter_arr).performClick() }

        calculate()
        assertEquals("请选择案件类型", ShadowToast.getTextOfLatestToast())
        card(0).findViewById<View>(R.id.selectText).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("SelectTypeDialog")?.view != null }
        val types = activity.supportFragmentManager.findFragmentByTag("SelectTypeDialog") as DialogFragment
        // This picks the first case type; the next line expects it to be 民商事案件.
        types.requireView().findViewById<RecyclerView>(R.id.recyclerView).rows(R.id.item_type)[0].performClick()
        assertEquals("民商事案件", card(0).findViewById<TextView>(R.id.selectText).text.toString())

        calculate()
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast())
        card(1).findViewById<View>(R.id.selectText).performClick()
        // The area picker is a PopupWindow rather than a fragment, so it is reached through the
        // latest popup Robolectric recorded.
        val areas = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.location_listview)
        // The area list fills later, so the test waits until it has rows.
        idleUntil { areas.adapter!!.itemCount > 0 }
        areas.rows(R.id.tv_name).first { (it as TextView).text == "江苏省" }.performClick()
        assertEquals("江苏省", card(1).findViewById<TextView>(R.id.selectText).text.toString())

        calculate()
        assertEquals("请输入标的额", ShadowToast.getTextOfLatestToast())
        card(2).findViewById<EditText>(R.id.inputPrice).setText("200000")
        calculate()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AskPriceDialog")?.view != null }
        val result = activity.supportFragmentManager.findFragmentByTag("AskPriceDialog")!!.requireView()
        idleUntil { result.findViewById<TextView>(R.id.price).text.isNotEmpty() }
        // Only the format of the price range is checked, not its numbers.
        assertTrue(result.findViewById<TextView>(R.id.price).text.matches(Regex("￥ [0-9.]+ ~ [0-9.]+")))
        assertEquals("民商事案件", result.findViewById<TextView>(R.id.caseType).text.toString())
        // For 200000 (20万) the breakdown lists each band the amount reaches, up to the 10万–100万
        // band.
        assertEquals(listOf("0万元<标的额≤1万元的部分，为定额区间；", "1万元<标的额≤10万元的部分，为5-8%；", "10万元<标的额≤100万元的部分，为4-6%；"),
            result.findViewById<TextView>(R.id.sectionView).text.trim().lines())

        result.findViewById<View>(R.id.customerService).performClick()
        // Customer service closes this screen and starts the chat activity with a userId that
        // begins with kefu.
        idleUntil { activity.isFinishing }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.hyphenate.easeui.jveaseui.JVChatActivity", chat.component!!.className)
        assertTrue(chat.getStringExtra("userId")!!.startsWith("kefu"))
    }

    @Test
    fun theAmountRowBoundAgainReportsEachEditOnce() {
        val activity = Robolectric.buildActivity(AskPriceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val amounts = mutableListOf<String>()
        // This is a second adapter over the same rows, whose callback records every amount it
        // reports.
        val adapter = AskPriceAdapter { amounts += it }.apply { setNewData((list.adapter as AskPriceAdapter).data) }
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 2)
        adapter.bindViewHolder(row, 2) // the list refreshed, or the row's view recycled
        // Whatever the binds reported is cleared, so the single setText below must add exactly one
        // entry.
        amounts.clear()
        row.getView<EditText>(R.id.inputPrice).setText("200000")
        assertEquals(listOf("200000"), amounts)
    }

    @Test
    fun theCaseTypeDialogIsRestoredAfterARotation() {
        loginAs(3)
        val controller = Robolectric.buildActivity(AskPriceActivity::class.java).setup()
        SelectTypeDialog("请选择案件类型") {}.show(controller.get().supportFragmentManager, "SelectTypeDialog")
        // This lets the dialog's fragment transaction commit before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        // Finding a SelectTypeDialog under the same tag after recreate shows that the fragment
        // manager restored it.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("SelectTypeDialog") is SelectTypeDialog)
    }
}
