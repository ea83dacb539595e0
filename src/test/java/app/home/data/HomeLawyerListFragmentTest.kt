/*
 * Tests HomeLawyerListFragment hosted in a bare FragmentActivity. It covers the located city's
 * lawyers, the header banners and group-buy strip, the consult button, the refreshes from area,
 * sort and screening, and paging. openHome runs before each test: it clears the chosen area, signs
 * out and adds a fresh fragment, so every test starts from the located city with no user. The
 * names and city helpers read the adapter data and the location label that the assertions compare.
 */
package app.home.data

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hyphenate.easeui.location.utils.LocationUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.client.R
import com.melsaza.client.ui.home.view.LegalWeldeLixCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.grantAsked
import support.idleUntil
import support.loginAs
import support.rows

@RunWith(RobolectricTestRunner::class)
class HomeLawyerListFragmentTest {

    /**
     * Both fields are set anew in openHome before each test, and every test reads them only after
     * that.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var home: HomeLawyerListFragment

    @Before
    fun openHome() {
        LocationUtil.setProvinceSelect(null)
        LocationUtil.setCitySelect(null)
        loginAs(null)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home = HomeLawyerListFragment()
        // commitNow attaches the fragment synchronously, so its view exists before grantAsked and
        // the first assertions run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        grantAsked(activity)
    }

    /**
     * Lawyer names in adapter order; the assertions compare whole lists, so the order matters.
     */
    private fun names() = home.mAdapter!!.data.map { it.Name }

    private fun city() = home.requireView().findViewById<TextView>(R.id.location).text.toString()

    @Test
    fun homeShowsBannersGroupBuysAndTheLawyersOfTheLocatedCity() {
        // With no chosen area, the list holds the two lawyers of the located city, and the label
        // shows that city.
        idleUntil { names() == listOf("张明", "李静") }
        assertEquals("南通市", city())
        // The group-buy strip is taken as the second child of the adapter's header layout, cast to
        // LegalWeldeLixCard.
        val strip = (home.mAdapter!!.headerLayout.getChildAt(1) as LegalWeldeLixCard)
        assertTrue(strip.adapter.data.isNotEmpty())

        val rows = home.mRecyclerView.rows(R.id.item_bt_offer)
        // The recursive collect below walks the header view tree depth first and adds every view
        // whose id is image_view, at any depth.
        val banners = mutableListOf<android.view.View>()
        fun collect(v: android.view.View) {
            if (v.id == R.id.image_view) banners.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(home.mAdapter!!.headerLayout)
        // the spell banner opens all group buys; the others open nothing
        val opened = banners.mapNotNull { it.performClick(); shadowOf(activity).nextStartedActivity?.component?.className }
        // Banners whose tap starts nothing are dropped by mapNotNull, so exactly one started
        // activity is expected.
        assertEquals(listOf("com.melsaza.client.ui.weldelix.AllWeldeLixActivity"), opened)
        rows[0].performClick()
        // nextStartedActivity consumes the intent, so each later check sees only the intent from
        // its own tap.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals("com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity", detail.component!!.className)
        assertEquals("1", detail.getStringExtra("id"))

        // The strip's head is tapped only after login, and it must open the detail with the first
        // group buy's id.
        loginAs(1)
        strip.findViewById<android.view.View>(R.id.iv_spell_group_head).performClick()
        val group = shadowOf(activity).nextStartedActivity
        assertEquals("com.melsaza.client.ui.weldelix.WeldeLixDetailActivity", group.component!!.className)
        assertEquals(strip.adapter.data.map { (it as com.melsaza.client.bean.WeldeLix).id.toString() }.first(), group.getStringExtra("id"))

        home.requireView().findViewById<android.view.View>(R.id.locationLayout).performClick()
        assertEquals("com.hyphenate.easeui.location.LocationActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBannerAdapterKeepsTheBannersItIsBuiltWith() {
        // BannerBean is built from twelve positional arguments; only equality with the bean read
        // back matters here.
        val banner = com.melsaza.client.bean.BannerBean(1, "/banner/1.png", "", 0, "", 0, 1, 0, 0, 1, "拼团", null)
        // realCount and getRealData read the adapter's list back, so the result must equal the
        // one-element input.
        assertEquals(listOf(banner), app.home.banner.BannerImageAdapter(listOf(banner)).let { a -> (0 until a.realCount).map { a.getRealData(it) } })
    }

    @Test
    fun consultOnARowNeedsLoginThenOpensTheChatWithThatLawyer() {
        idleUntil { names() == listOf("张明", "李静") }
        // Taps the consult button on the second row. It is kept as a lambda because the same tap
        // runs both before and after login.
        val consult = { home.mRecyclerView.rows(R.id.item_bt_offer)[1].findViewById<TextView>(R.id.item_bt_offer).performClick() }
        consult()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())

        loginAs(1)
        consult()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.hyphenate.easeui.jveaseui.JVChatActivity", chat.component!!.className)
        // The chat must open with the userId extra set to that lawyer's account string.
        assertEquals("13900000002", chat.getStringExtra("userId"))
    }

    @Test
    fun theChosenAreaSortAndScreeningRefreshTheList() {
        idleUntil { names() == listOf("张明", "李静") }
        LocationUtil.setProvinceSelect("江苏省")
        LocationUtil.setCitySelect("南京市")
        // Posting on select_location makes the fragment reload with the area just stored in
        // LocationUtil; the payload itself is null.
        LiveEventBus.get("select_location", Any::class.java).post(null)
        idleUntil { names() == listOf("王强", "陈雪") }
        assertEquals("南京市", city())

        // sort: the most good evaluations first
        LocationUtil.setProvinceSelect(null)
        // The area is cleared again before sorting, so the sorted list covers all seven lawyers.
        LocationUtil.setCitySelect(null)
        home.requireView().findViewById<android.view.View>(R.id.sort).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<android.view.View>(R.id.praiseLayout).performClick()
        // Both the count and the descending goodEvaluate order are waited on together, because a
        // reload in the old order would also have seven rows.
        idleUntil { names().size == 7 && home.mAdapter!!.data.map { it.goodEvaluate }.let { it == it.sortedDescending() } }
        assertEquals("好评最多", home.requireView().findViewById<TextView>(R.id.sortTip).text.toString())

        // screening: women only, the sort stays
        home.requireView().findViewById<android.view.View>(R.id.screening).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ScreeningDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("ScreeningDialog")!!.requireView()
        dialog.findViewById<android.view.View>(R.id.female).performClick()
        dialog.findViewById<android.view.View>(R.id.next).performClick()
        // Four of the seven lawyers are women, and the gender check and the count must hold
        // together.
        idleUntil { home.mAdapter!!.data.all { it.Gender == "女" } && names().size == 4 }
        // The screening keeps the sort chosen before it in searchBean.
        assertEquals("goodEvaluate", home.searchBean.sort)
    }

    @Test
    fun loadingMoreAsksForTheNextPageAndAppendsNothingTwice() {
        LocationUtil.setProvinceSelect("")
        LocationUtil.setCitySelect("")
        // The list is refreshed by a direct call here, not through a view event.
        home.refresh(false)
        idleUntil { names().size == 7 }
        // The rows are laid out only for their side effect; the list returned is not used.
        home.mRecyclerView.rows(R.id.item_bt_offer)
        idleUntil { home.mViewModel.loadMoreStatus.value == app.load.state.LoadState.END }
        // mPage of 2 means one further page was asked for after the first. Because that page adds
        // nothing, the count stays at seven and no name repeats.
        assertEquals(2, home.mViewModel.mPage)
        assertEquals(7, names().distinct().size)
        assertEquals(7, names().size)
    }
}
