/*
 * Checks the hub of LawsuitActivity with 南京市 chosen and user 2 logged in. It covers the
 * recommended list, the find-lawyer and ask-price shortcuts, the row tap that opens the lawyer
 * detail, and the row's consult button, which opens a group chat.
 */
package app.lawsuit

import android.view.View
import com.hyphenate.easeui.location.utils.LocationUtil
import com.melsaza.client.R
import com.melsaza.client.ui.lawsuit.LawsuitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.idleUntil
import support.loginAs
import support.rows

@RunWith(RobolectricTestRunner::class)
class LawsuitFragmentTest {

    @Test
    fun theHubListsRecommendedLawyersOpensItsEntriesAndConsultsInAGroupChat() {
        // The area is set before the activity is built, so its first load already uses it.
        LocationUtil.setProvinceSelect("江苏省")
        LocationUtil.setCitySelect("南京市")
        loginAs(2)
        val activity = Robolectric.buildActivity(LawsuitActivity::class.java).setup().get()
        val lawsuit = activity.supportFragmentManager.fragments.first { it is LawsuitFragment } as LawsuitFragment
        // 王强 of 南京市 is not recommended
        idleUntil { lawsuit.mAdapter!!.data.map { it.Name } == listOf("陈雪") }

        // Reads and consumes the next started intent, so each assertion sees only the target of
        // the tap just made.
        fun opened() = shadowOf(activity).nextStartedActivity.component!!.className
        activity.findViewById<View>(R.id.findLawyer).performClick()
        assertEquals("com.melsaza.client.ui.filtersearch.FilterSearchActivity", opened())
        activity.findViewById<View>(R.id.askPrice).performClick()
        assertEquals("com.melsaza.client.ui.askprice.AskPriceActivity", opened())
        // The same row view is tapped as a whole for the detail, and then on its consult button.
        val row = lawsuit.mRecyclerView.rows(R.id.item_bt_offer)[0]
        row.performClick()
        assertEquals("com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity", opened())

        row.findViewById<View>(R.id.item_bt_offer).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(2, chat.getIntExtra("chatType", 0))
        // Only the shape of the chat extras is checked: a numeric userId above 100000 and a group
        // name that is not empty.
        assertTrue(chat.getStringExtra("userId")!!.toInt() > 100000)
        assertTrue(chat.getStringExtra("group_name")!!.isNotEmpty())
    }
}
