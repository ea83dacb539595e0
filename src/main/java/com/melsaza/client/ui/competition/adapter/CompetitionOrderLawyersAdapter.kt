/*
 * Binds lawyer offers into rows showing a rounded head image, the lawyer's name, a styled quoted
 * price and the offer remark. Clicks on the lawyer-info area are routed through the adapter's
 * child-click listener, and the offer itself is attached as that view's tag.
 */
package com.melsaza.client.ui.competition.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.view.MultiStyleTextView
import com.melsaza.client.bean.LawyerOfferBean
import com.melsaza.client.R
import app.core.activity.ImageOptions
import app.image.loadImage

class CompetitionOrderLawyersAdapter: JVBaseAdapter<LawyerOfferBean>(R.layout.c_item_competition_order_lawyers) {
    /**
     * A null item binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: LawyerOfferBean?) {
        item?.let {
            helper.getView<ImageView>(R.id.headImage).loadImage(headImage = it.headimg, options = ImageOptions().apply { rounded = true })
            helper.setText(R.id.lawyerName,it.lawyername)
            val tv=helper.getView<MultiStyleTextView>(R.id.offerPriceTV)
            // //#@n markers switch between the view's text styles
            tv.setTextMulti("//#@1报价：//#@2￥${it.zenquiryprice}")
            helper.setText(R.id.offercase,it.zenquiryremark)
            helper.addOnClickListener(R.id.rl_lawyersInfo)
            // The handler reads the offer back from this tag.
            helper.setTag(R.id.rl_lawyersInfo,it)
        }

    }
}
