/*
 * Drives the lawyer detail screen, opened by an Intent carrying the lawyer's id, against backend
 * data. One test waits until the toolbar shows the lawyer's name. It then inspects the five
 * ViewPager pages through FragmentTitleAdapter.fragments: the price card on page 0, the image
 * groups on pages 2 and 3, and the service records on page 4. A second test binds one image row
 * twice. A third checks that consulting is refused while logged out and opens the chat activity
 * once logged in.
 */
package com.melsaza.client.ui.lawyerdetail

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.lawyer.detail.fragment.LawfirmImgFragment
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.melsaza.client.R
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

@RunWith(RobolectricTestRunner::class)
class LawyerDetailActivityTest {

    /**
     * Each test builds a fresh activity through setup(), so the lifecycle has reached resumed
     * before any view is read.
     */
    private fun open(id: String) =
        Robolectric.buildActivity(LawyerDetailActivity::class.java, Intent().putExtra("id", id)).setup().get()

    @Test
    fun detailShowsTheLawyerItsCardAndItsFiveTabs() {
        val activity = open("1")
        idleUntil { activity.findViewById<Toolbar>(R.id.toolbar).title == "张明" }
        assertEquals("执业12年", activity.findViewById<TextView>(R.id.work_year).text.toString())
        assertEquals(5, activity.findViewById<TabLayout>(R.id.tab_bar).tabCount)
        val pages = (activity.findViewById<ViewPager>(R.id.viewpager).adapter as app.ui.adapter.FragmentTitleAdapter).fragments
        assertTrue(pages[0].requireView().findViewById<TextView>(R.id.font_price).text.startsWith("图文咨询"))
        assertEquals(listOf("律所简介", "律所荣誉"), (pages[2] as LawfirmImgFragment).mAdapter.data.map { it.title })
        assertEquals(listOf("个人风采"), (pages[3] as LawfirmImgFragment).mAdapter.data.map { it.title })
        // Page 4 is made current before its adapter is read, and the wait below then polls until
        // three records are present.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 4
        val records = (pages[4] as app.lawyer.detail.fragment.ServiceRecordFragment).mAdapter!!
        idleUntil { records.data.size == 3 }
        assertEquals(listOf(1, 2, 3), records.data.map { it.id })
    }

    @Test
    fun anImageRowBoundAgainShowsOnlyItsOwnImages() {
        val activity = open("1")
        val pages = (activity.findViewById<ViewPager>(R.id.viewpager).adapter as app.ui.adapter.FragmentTitleAdapter).fragments
        val images = (pages[3] as LawfirmImgFragment).mAdapter
        idleUntil { images.data.isNotEmpty() }
        val row = images.createViewHolder(pages[3].requireView().findViewById<RecyclerView>(R.id.listView), 0)
        images.bindViewHolder(row, 0)
        images.bindViewHolder(row, 0) // the data refreshed, or the row's view recycled
        // The flexbox child count must equal the size of the first entry's image list. A bind that
        // appended views without clearing them would show twice that number, for example 4 for a
        // list of 2.
        assertEquals(images.data[0].list.size, row.getView<FlexboxLayout>(R.id.flexbox).childCount)
    }

    @Test
    fun consultAsksForLoginThenOpensTheChatWithTheLawyer() {
        // loginAs(null) clears the stored user, so the first tap on consult must only raise a
        // toast.
        loginAs(null)
        val activity = open("2")
        idleUntil { activity.findViewById<Toolbar>(R.id.toolbar).title == "李静" }
        activity.findViewById<TextView>(R.id.tv_consult).performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        loginAs(1)
        activity.findViewById<TextView>(R.id.tv_consult).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.hyphenate.easeui.jveaseui.JVChatActivity", chat.component!!.className)
        // The chat is addressed by the userId extra from the lawyer's data, which differs from the
        // id "2" the screen was opened with.
        assertEquals("13900000002", chat.getStringExtra("userId"))
    }
}
