/*
 * Opens MyWeldeLixActivity for a signed-in customer who belongs to two group buys. It checks how
 * each row shows its state, prices and progress. Then it checks that the formed buy's chat button
 * opens the group chat and the running buy's commit button opens the detail. logOut clears the
 * stored user after the test, so later tests start signed out.
 */
package app.mine.weldelix.ui

import android.graphics.Paint
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.jveaseui.JVChatActivity
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.R
import com.melsaza.client.ui.mine.MyWeldeLixActivity
import com.melsaza.client.ui.weldelix.WeldeLixDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.idleUntil
import support.signInCustomer

@RunWith(RobolectricTestRunner::class)
class MyGroupBuysTest {

    /**
     * Runs after every test in the class, pass or fail.
     */
    @After
    fun logOut() = UserInfoStore.clearUserInfo()

    /**
     * The tall screen keeps both rows bound, since findViewHolderForAdapterPosition returns null
     * for a position that is not bound.
     */
    @Test
    @Config(qualifiers = "h1280dp")
    fun myGroupBuysShowTheirStateAndOpenTheGroupChatOrTheDetail() {
        signInCustomer("13800000002") // a member of group buys 1 (running) and 3 (formed)
        val activity = Robolectric.buildActivity(MyWeldeLixActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until both group buys are loaded.
        idleUntil { list.adapter!!.itemCount == 2 }
        // Rows are read by adapter position: 0 is the running buy and 1 the formed one.
        val (running, formed) = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals("拼团中", running.text(R.id.tv_state))
        assertEquals(View.INVISIBLE, running.findViewById<View>(R.id.tv_commit2).visibility)
        assertEquals("企业合同审查拼团", formed.text(R.id.tv_title))
        assertEquals("拼团成功", formed.text(R.id.tv_state))
        assertEquals("3人已参与", formed.text(R.id.tv_count))
        // The group price has a space after the currency sign and the list price has none; both
        // strings are compared exactly.
        assertEquals("￥ 599.5", formed.text(R.id.tv_group_price))
        assertEquals("￥999.0", formed.text(R.id.tv_price))
        // The list price must have the strike-through paint flag set.
        assertTrue(formed.findViewById<TextView>(R.id.tv_price).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The progress equals the member count of 3.
        assertEquals(3, formed.findViewById<ProgressBar>(R.id.pro).progress)

        // Only the formed buy's chat button is tapped; the running buy's is INVISIBLE, as checked
        // above.
        formed.findViewById<View>(R.id.tv_commit2).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(JVChatActivity::class.java.name, chat.component!!.className)
        // The chat must open on the group account string of the formed buy.
        assertEquals("200003", chat.getStringExtra("userId"))
        running.findViewById<View>(R.id.tv_commit).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(WeldeLixDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1", detail.getStringExtra("id"))
    }
}
