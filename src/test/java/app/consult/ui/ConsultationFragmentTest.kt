/*
 * Drives ConsultationActivity under Robolectric through one publish flow, in which the footer
 * confirm button is tapped three times and each tap meets a different guard. With loginAs(null)
 * the tap shows the login toast and starts LoginActivity. With user 2 and no type picked it shows
 * the pick-a-type toast. After the third type row is picked, the activity finishes with RESULT_OK
 * and the waiting toast.
 */
package app.consult.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.melsaza.client.R
import com.melsaza.client.ui.consultation.ConsultationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.idleUntil
import support.loginAs
import support.rows

@RunWith(RobolectricTestRunner::class)
class ConsultationFragmentTest {

    @Test
    fun publishingNeedsLoginAndAPickedTypeThenClosesWithOk() {
        loginAs(null)
        val activity = Robolectric.buildActivity(ConsultationActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is ConsultationFragment } as ConsultationFragment
        // All six type rows must be loaded before rows(...)[2] below can index the third one.
        idleUntil { fragment.mAdapter!!.data.size == 6 }
        // The same confirm view is reused for all three taps, so only loginAs and the row pick
        // change what each tap meets.
        val confirm = fragment.getFooterView()[0].findViewById<View>(R.id.recvcler_item)

        confirm.performClick()
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast())
        assertEquals("com.melsaza.client.ui.login.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        loginAs(2)
        confirm.performClick()
        assertEquals("请选择咨询类型", ShadowToast.getTextOfLatestToast())

        val row = fragment.mRecyclerView.rows(R.id.type_nickname)[2]
        assertEquals("合同纠纷", row.findViewById<TextView>(R.id.type_nickname).text.toString())
        row.findViewById<View>(R.id.recvcler_item).performClick()
        confirm.performClick()
        // The publish ends asynchronously, so the result code and the toast are read only once
        // isFinishing is true.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("已发起咨询,请等待律师接单", ShadowToast.getTextOfLatestToast())
    }
}
