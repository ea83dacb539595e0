/*
 * Shows one lawyer's profile: a collapsing header with avatar and card, a tabbed pager of five
 * pages, and a consult button. initData reads the lawyer id from the intent, builds the pages and
 * asks the view model for the detail. observe binds the returned detail into the toolbar, the card
 * and each page by its fixed position in fragments. The detail is kept in lawyerDetail, which the
 * consult button reads when clicked to ask the view model for a conversation. When the
 * conversation answer arrives, the chat with the lawyer's hxuserid opens.
 */
package com.melsaza.client.ui.lawyerdetail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.hyphenate.easeui.R as EaseuiR
import com.hyphenate.easeui.utils.LauchWay
import com.melsaza.basecomponent.base.BaseVmActivity
import com.melsaza.basecomponent.bean.LawFirmImgs
import com.melsaza.basecomponent.bean.LawyerDetail
import com.melsaza.basecomponent.bean.RlawFimHonor
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.client.R
import com.melsaza.client.ui.lawyerdetail.view.LawyerDetailCard
import com.melsaza.client.ui.lawyerdetail.viewmodel.LawyerDetailViewModel

import app.lawyer.detail.fragment.LawfirmImgFragment
import app.lawyer.detail.fragment.LawfirmPlainFragment
import app.lawyer.detail.fragment.ServiceRecordFragment
import app.lawyer.detail.res.getLawyerDetailBlock
import app.core.activity.ImageOptions
import app.ui.adapter.FragmentTitleAdapter
import app.image.loadImage

import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar

class LawyerDetailActivity : BaseVmActivity<LawyerDetailViewModel>() {
    /**
     * Set once in initData; observe binds into these pages by index, so the order built there is
     * the order the binding code expects.
     */
    var fragments: List<Fragment>? = null
    /**
     * Holds the last detail delivered by the view model; it stays null until that arrives, and the
     * consult click does nothing while it is null.
     */
    var lawyerDetail: LawyerDetail? = null
    var lawyerId: Int = 0
    override fun initData() {
        // With no id extra the screen has nothing to load, so it closes at once.
        if (intent.getStringExtra("id") == null) {
            finish()
            return
        }
        // The id travels as a string; a non-numeric value throws here, because only a missing
        // extra is checked above.
        lawyerId = intent.getStringExtra("id")!!.toInt()
        // The show extra defaults to true, so a caller hides the consult bar only by passing
        // false.
        findViewById<LinearLayout>(R.id.ll_consult_container).visibility =
            if (intent.getBooleanExtra("show", true)) View.VISIBLE else View.GONE
        val titles = listOf(
            getString(R.string.service),
            getString(R.string.my_introduce),
            getString(R.string.from_lam),
            getString(R.string.honor),
            getString(R.string.service_record)
        )
        // Pages 2 and 3 share one fragment class, told apart by the type argument; the service
        // record page gets the lawyer id so it can load its own data.
        fragments = listOf(LawfirmPlainFragment(), IntroduceFragment(), LawfirmImgFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        }, LawfirmImgFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 2)
            }
        }, ServiceRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("id", lawyerId)
            }
        })
        fragments?.let { list ->
            findViewById<ViewPager>(R.id.viewpager).apply {
                adapter = FragmentTitleAdapter(
                    supportFragmentManager,
                    list,
                    titles
                )
                // Keeps all five pages alive, so the detail bound in observe stays in pages the
                // user has not opened yet.
                offscreenPageLimit = list.size
            }
            findViewById<TabLayout>(R.id.tab_bar).setupWithViewPager(
                findViewById(R.id.viewpager)
            )
        }
        findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener(
            EmptyOffsetListener
        )
        // Asked once the pager has laid out its pages, which the answer is bound into
        findViewById<ViewPager>(R.id.viewpager).post { mViewModel.launch { mViewModel.getLawyerDetailBlock(lawyerId) } }
    }

    override fun viewModelClass() = LawyerDetailViewModel::class.java

    override fun layoutRes() = R.layout.act_lawyerdetail

    object EmptyOffsetListener : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        }
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            titleBar(EaseuiR.id.toolbar)
            init()
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Fade the avatar in as the header collapses.
        findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val calayout = findViewById<CollapsingToolbarLayout>(R.id.calayout)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            // This is the share of the collapsible range scrolled so far. With a 600 px header and
            // a 150 px toolbar the range is 450, so an offset of -225 gives 0.5 and -450 gives 1.
            // The checks below clamp the result to 0..1.
            var result =
                -(verticalOffset * 1.0) / (calayout.height - toolbar.height)
            if (result > 1) {
                result = 1.0
            }
            if (result < 0) {
                result = 0.0
            }
            findViewById<ImageView>(R.id.lawyerhead).alpha = result.toFloat()
        }
    }

    override fun observe() {
        mViewModel.detail.observe(this, Observer {
            val data = it
            lawyerDetail = data
            // The card and the first page receive only data.lawyer, so these totals from the outer
            // detail are copied onto it first.
            data.lawyer.goodevaluate = data.goodEvaluate
            data.lawyer.serverTime = data.serverTime
            data.lawyer.zconsultCount = data.zconsultCount
            findViewById<Toolbar>(R.id.toolbar).title = data.lawyer.name
            findViewById<ImageView>(R.id.lawyerhead).loadImage(
                headImage = data.lawyer.headimage,
                options = ImageOptions().apply { rounded = true })
            findViewById<LawyerDetailCard>(R.id.lawyercard).bindData(data.lawyer)
            fragments?.let {
                if (it.isNotEmpty()) {
                    if (it[0] is LawfirmPlainFragment) {
                        (it[0] as LawfirmPlainFragment).bindData(data.lawyer)
                    }
                    // The introduction page shows a single item holding the lawyer's introduction
                    // text.
                    if (it[1] is IntroduceFragment) (it[1] as IntroduceFragment).adapter.setNewData(
                        listOf(data.lawyer.introduction)
                    )
                    // Builds up to two titled sections: firm images, wrapped as RlawFimHonor
                    // carrying only the image url, and firm honors as delivered. A null or empty
                    // list adds no section, so the adapter may receive an empty list.
                    if (it[2] is LawfirmImgFragment) {
                        val imgs = arrayListOf<LawFirmImgs>()
                        data.rlawfirmimgs?.let { imgslist ->
                            if (imgslist.isNotEmpty()) {
                                val dataimgs = arrayListOf<RlawFimHonor>()
                                imgslist.forEach {
                                    dataimgs.add(RlawFimHonor(it.imgurl, null, null))
                                }
                                imgs.add(LawFirmImgs("律所简介", dataimgs))
                            }
                        }
                        data.rlawfirmrongyus?.let { imgslist ->
                            if (imgslist.isNotEmpty()) {
                                imgs.add(LawFirmImgs("律所荣誉", imgslist))
                            }
                        }
                        (it[2] as LawfirmImgFragment).mAdapter.setNewData(imgs)
                        // The firm's introduction text goes into the header only when a firm is
                        // present.
                        data.rlawfirm?.let { firm ->
                            (it[2] as LawfirmImgFragment).setHeaderView(firm.introduction)
                        }
                    }
                    // Unlike the page above, this adapter is updated only when the personal honors
                    // list is non-empty, so otherwise it keeps whatever it showed before.
                    if (it[3] is LawfirmImgFragment) {
                        val imgs = arrayListOf<LawFirmImgs>()
                        data.rlawyerrongyus?.let { imgslist ->
                            if (imgslist.isNotEmpty()) {
                                val dataimgs = arrayListOf<RlawFimHonor>()
                                imgslist.forEach {
                                    dataimgs.add(RlawFimHonor(it.fileurl, null, null))
                                }
                                imgs.add(LawFirmImgs("个人风采", dataimgs))
                                (it[3] as LawfirmImgFragment).mAdapter.setNewData(imgs)
                            }
                        }
                    }
                }
            }
        })
        // The listener reads lawyerDetail at click time, not when it is set, so a click before the
        // detail arrives is ignored.
        findViewById<Button>(R.id.tv_consult).setOnClickListener(ConsultClickListener(this))
        mViewModel.conversationData.observe(this, Observer {
            // The response must carry a consult id before the chat is opened.
            (it as JsonObject).get("consult_id").asString
            // Uses the detail stored by the first observer; the chat opens only when the lawyer
            // has a non-empty hxuserid.
            lawyerDetail?.let { data ->
                if (!TextUtils.isEmpty(data.lawyer.hxuserid)) {
                    LauchWay.goChat(data.lawyer.hxuserid)
                }
            }
        })
    }

    /**
     * Holds the activity to reach its stored detail and its view model; a lawyer without an
     * hxuserid cannot be consulted, so the click returns early.
     */
    class ConsultClickListener(val activity: LawyerDetailActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.lawyerDetail?.let {
                if (TextUtils.isEmpty(it.lawyer.hxuserid)) return
                // The conversation request runs inside the checkLogin block; getUserId is asserted
                // non-null there, so a missing user id throws.
                checkLogin {
                    activity.mViewModel.createConversation(
                        it.lawyer.hxuserid,
                        UserInfoStore.getUserId()!!,
                        UserInfoStore.getClinetHXId(),
                        UserInfoStore.getClientName(),
                        DEFAULT_INDEX,
                        it.lawyer.id,
                        1
                    )
                }
            }

        }
    }

    companion object {
        /**
         * Passed as the fifth argument of createConversation on every consult click.
         */
        const val DEFAULT_INDEX = 0
    }
}
