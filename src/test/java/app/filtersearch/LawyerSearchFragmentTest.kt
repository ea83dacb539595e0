/*
 * Exercises LawyerSearchFragment inside FilterSearchActivity from start to end. The list is sorted
 * through the sort popup, then narrowed by type and area through the ScreeningDialog, and its one
 * remaining row starts a chat. The popups, the dialog fragment and the area list all appear
 * asynchronously, so each read waits with idleUntil on the condition it needs.
 */
package app.filtersearch

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.location.utils.LocationUtil
import com.melsaza.client.R
import com.melsaza.client.ui.filtersearch.FilterSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.idleUntil
import support.loginAs
import support.rows

@RunWith(RobolectricTestRunner::class)
class LawyerSearchFragmentTest {

    @Test
    fun sortAndScreeningByTypeAndAreaNarrowTheListThenConsultOpensAGroupChat() {
        // Clearing the chosen province and city first keeps a selection stored earlier from
        // filtering the initial seven lawyers.
        LocationUtil.setProvinceSelect(null)
        LocationUtil.setCitySelect(null)
        loginAs(4)
        val activity = Robolectric.buildActivity(FilterSearchActivity::class.java).setup().get()
        val search = activity.supportFragmentManager.fragments.first { it is LawyerSearchFragment } as LawyerSearchFragment
        fun names() = search.mAdapter!!.data.map { it.Name }
        idleUntil { names().size == 7 }

        activity.findViewById<View>(R.id.sort).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.serviceLayout).performClick()
        // The service times must be in descending order and must also differ from the order by Id,
        // so a list that was already in that order before the tap cannot pass.
        idleUntil { search.mAdapter!!.data.map { it.serverTime }.let { it == it.sortedDescending() && it != search.mAdapter!!.data.sortedBy { l -> l.Id }.map { l -> l.serverTime } } }
        assertEquals("服务时长", activity.findViewById<TextView>(R.id.sortTip).text.toString())

        activity.findViewById<View>(R.id.screening).performClick()
        // The dialog is a fragment found by its tag, and its view exists only after the
        // transaction has run, hence the wait before requireView.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ScreeningDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("ScreeningDialog")!!.requireView()
        val types = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // More than six type rows must be bound before the search by row text can find the wanted
        // one.
        idleUntil { types.adapter!!.itemCount > 6 }
        types.rows(R.id.recvcler_item).first { (it as TextView).text == "婚姻家庭" }.performClick()
        dialog.findViewById<View>(R.id.province).performClick()
        val areas = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.location_listview)
        // pick waits until a row with that name is bound, since the area list reloads after each
        // tap, and then taps that row.
        fun pick(name: String) {
            idleUntil { areas.rows(R.id.tv_name).any { (it as TextView).text == name } }
            areas.rows(R.id.tv_name).first { (it as TextView).text == name }.performClick()
        }
        pick("江苏省")
        pick("南京市")
        assertEquals("南京市", dialog.findViewById<TextView>(R.id.city).text.toString())
        dialog.findViewById<View>(R.id.next).performClick()
        // Type, area and sort together leave exactly one lawyer.
        idleUntil { names() == listOf("陈雪") }

        search.mRecyclerView.rows(R.id.item_bt_offer)[0].findViewById<View>(R.id.item_bt_offer).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The consult tap must put a chatType extra of 2 on the chat intent; the 0 passed to
        // getIntExtra is only the fallback when the extra is absent.
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("chatType", 0))
    }
}
