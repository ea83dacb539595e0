/*
 * Binds one lawyer card per row, with the avatar, text fields and a horizontal list of good-at
 * tags filled by a fresh GoodAtAdapter. The constructor's mode decides the button text and whether
 * the price shows, and taps on the offer button and avatar go to the base adapter's child-click
 * callbacks.
 */
package com.melsaza.client.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImage
import app.core.activity.ActivityStack
import app.core.activity.ImageOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.R
import com.melsaza.client.bean.RecommendLawerBean

class LawyerAdapter(private var mode: Int): JVBaseAdapter<RecommendLawerBean>(
    R.layout.item_lawyer_detail_evaluate
) {

    override fun convert(helper: BaseViewHolder, item: RecommendLawerBean?) {


        item?.let {
            helper.getView<ImageView>(R.id.headImage).loadImage(
                headImage = item.HeadImage,
                options = ImageOptions().apply {
                    rounded = true
                    enableCache(true)
                }
            )
            // The marker shows only when PoliticalOutlook equals this fixed string exactly;
            // otherwise it is removed from the layout.
            helper.getView<View>(R.id.item_iv_marker)?.visibility = if ("中共党员" == it.PoliticalOutlook) View.VISIBLE else View.GONE
            // The bean is kept as the button's tag so a click handler can tell which lawyer was
            // tapped. An empty or null ProfessionalYears shows as 0. Mode 1 shows R.string.connect
            // and hides the hourly price, while any other mode, say 2, shows click_connect and the
            // price.
            helper.setText(R.id.item_tv_lawyer_name, item.Name)
                .setText(R.id.item_tv_good_evaluate, TextUtils.concat(item.goodEvaluate.toString(),"人好评"))
                .setText(R.id.item_tv_server_time, TextUtils.concat("共计服务",item.serverTime.toString(),"小时"))
                .setText(R.id.item_tv_lawyer_address, TextUtils.concat(item.Province,"  ",item.City," | ",item.LawFirm))
                .setText(R.id.item_tv_price_hour, TextUtils.concat("¥",item.FontConsultPrice,"起"))
                .setTag(R.id.item_bt_offer,item)
                .setText(R.id.ite_tv_years, TextUtils.concat("执业",if (TextUtils.isEmpty(item.ProfessionalYears))"0" else item.ProfessionalYears,"年"))
                .setText(R.id.item_bt_offer, if (mode==1) R.string.connect else com.hyphenate.easeui.R.string.click_connect)
                .setGone(R.id.item_tv_price_hour, mode==1)
            val recyclerView = helper.getView<RecyclerView>(R.id.goodatList)
            // The tag list scrolls horizontally, and its layout manager is rebuilt on every bind
            // with the top activity as context.
            recyclerView.layoutManager = LinearLayoutManager(ActivityStack.instance.topActivity(), LinearLayoutManager.HORIZONTAL, false)
            helper.addOnClickListener(R.id.item_bt_offer)
                .addOnClickListener(R.id.headImage)
            // A new tag adapter is created on each bind and attached to this row's list, replacing
            // whatever adapter the recycled row held before.
            val adapter= GoodAtAdapter()
            adapter.bindToRecyclerView(helper.getView(R.id.goodatList))
            adapter.setNewData(item.GoodAts)
        }

    }
}
