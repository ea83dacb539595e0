/*
 * Binds competition orders into list rows: type image, type name, question text, creation time and
 * a styled count of participating lawyers. Taps on a row's root view go to the adapter's
 * child-click listener, and the bound item is stored as that view's tag so the handler can read it
 * back.
 */
package com.melsaza.client.ui.competition.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.view.MultiStyleTextView
import com.melsaza.client.bean.CItemCompetitionOrder
import com.melsaza.client.R
import app.image.loadImage
import app.ui.switchmap.ToastUtils

class CompetitionOrderAdapter: JVBaseAdapter<CItemCompetitionOrder>(R.layout.c_item_competition_order) {
    /**
     * A null item binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: CItemCompetitionOrder?) {
        item?.let {
            helper.getView<ImageView>(R.id.type).loadImage(headImage = it.headimage)
            helper.setText(R.id.typeName,it.questiontype)
            helper.setText(R.id.sampleContent,it.question)
            // createtime is formatted to minute precision, for example 2024-03-05 14:07.
            helper.setText(R.id.time,ToastUtils.formatDate(it.createtime, "yyyy-MM-dd HH:mm"))
            val lawyerCount=helper.getView<MultiStyleTextView>(R.id.lawyersTV)
            // //#@n markers switch between the view's text styles
            lawyerCount.setTextMulti("//#@1已有 //#@2${it.num} //#@1名律师参与竞单//")
            helper.addOnClickListener(R.id.recvcler_item)
            // Storing the item on the clicked view lets the click handler get the order without
            // looking up its position.
            helper.setTag(R.id.recvcler_item,item)
        }
    }
}
