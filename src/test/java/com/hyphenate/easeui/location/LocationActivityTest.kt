/*
 * Exercises the location picker, which has two cards. One shows the device's located city and
 * district; the other walks through province, city and district tabs. Either path stores the
 * choice in LocationUtil and finishes the activity. The located row also posts its district on the
 * location_data LiveEventBus channel.
 */
package com.hyphenate.easeui.location

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.R
import com.hyphenate.easeui.location.utils.LocationUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.grantAsked
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class LocationActivityTest {

    /**
     * Looks the list up inside the given card view, so the list comes from that card.
     */
    private fun rows(activity: LocationActivity, card: Int, list: Int): RecyclerView =
        activity.findViewById<android.view.View>(card).findViewById(list)

    /**
     * Reads each row's text from its tv_location_info child when there is one, otherwise from the
     * row itself as a TextView; a row that is neither throws ClassCastException.
     */
    private fun RecyclerView.texts() = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(R.id.tv_location_info)?.text?.toString()
            ?: (getChildAt(it) as TextView).text.toString()
    }

    @Test
    fun theLocatedRowTakesItsCityAndCloses() {
        val activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val current = rows(activity, R.id.current_location, R.id.listview)
        // Before the permission is granted, the located card holds a single placeholder row.
        assertEquals(listOf("定位中..."), current.texts())

        grantAsked(activity)
        // Once granted, locating completes and the card lists the city row first and the district
        // row second.
        idleUntil { current.texts() == listOf("南通市", "崇川区") }
        var posted: String? = null
        // The observer is registered before the click so the posted value is caught;
        // observeForever needs no lifecycle owner.
        LiveEventBus.get("location_data", String::class.java).observeForever { posted = it }
        current.getChildAt(0).performClick()

        assertEquals("崇川区", posted)
        assertEquals("南通市", LocationUtil.getCitySelect())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAreaTabsStoreTheChosenDistrictAndClose() {
        val activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val areas = rows(activity, R.id.select_location, R.id.location_listview)
        // Clicks the named row once it appears, then waits for a row of the next level or for the
        // activity to finish. The last pick has no next level, so its wait ends on finishing.
        fun pick(name: String, next: String) {
            idleUntil { name in areas.texts() }
            areas.getChildAt(areas.texts().indexOf(name)).performClick()
            idleUntil { next in areas.texts() || activity.isFinishing }
        }
        pick("江苏省", "南京市")
        pick("南京市", "鼓楼区")
        pick("鼓楼区", "")

        assertTrue(activity.isFinishing)
        assertEquals("江苏省", LocationUtil.getProvinceSelect())
        assertEquals("南京市", LocationUtil.getCitySelect())
        assertEquals("鼓楼区", LocationUtil.getDistrictSelect())
    }
}
