/*
 * Shows each good-at tag as a colored label whose background and text both use the item's color
 * string, as the nested list inside each lawyer row.
 */
package com.melsaza.client.ui.home.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.client.R
import com.melsaza.client.bean.GoodAtBean

class GoodAtAdapter :
    BaseQuickAdapter<GoodAtBean, BaseViewHolder>(R.layout.item_laywer_detail_tag) {
    override fun convert(helper: BaseViewHolder, item: GoodAtBean?) {
        item?.let {
            // Color.parseColor throws IllegalArgumentException when the color string is not in a
            // format it accepts, so a bad value stops the bind.
            helper.setBackgroundColor(
                R.id.item_fl_good_at,
                Color.parseColor(item.color)
            ).setTextColor(
                R.id.item_good_at,
                Color.parseColor(item.color)
            ).setText(R.id.item_good_at, item.goodAt)
        }
    }

    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        // Rebinding is skipped when this adapter is already attached to the same list.
        if(this.recyclerView!=recyclerView){
            super.bindToRecyclerView(recyclerView)
        }
    }
}
