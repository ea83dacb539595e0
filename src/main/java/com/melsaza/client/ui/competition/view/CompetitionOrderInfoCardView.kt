/*
 * A card that shows one competition order's header: type image, type name, question, creation time
 * and a lawyer-count label. Only bindData fills it in, since initView and registerListener do
 * nothing. Views are reached through synthetic layout properties.
 */
package com.melsaza.client.ui.competition.view

import android.content.Context
import app.core.activity.ImageOptions
import app.image.loadImage
import app.ui.switchmap.ToastUtils
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.bean.CItemCompetitionOrder
import kotlinx.android.synthetic.main.c_card_competition_order_info.view.*

class CompetitionOrderInfoCardView (context: Context): JVBaseCard<CItemCompetitionOrder>(context) {

    override fun getLayoutId(): Int = R.layout.c_card_competition_order_info

    override fun initView() {
    }

    override fun registerListener() {

    }

    override fun bindData(data: CItemCompetitionOrder) {
        type.loadImage(headImage = data.headimage, options = ImageOptions())
        typeName.text=data.questiontype
        competitonOrderContent.text=data.question
        time.text=ToastUtils.formatDate(data.createtime, "yyyy-MM-dd HH:mm")
        // A zero count shows the bare label. With num = 5 it reads 竞单律师（5）, using full-width
        // brackets.
        lawyersNO.text=if (data.num==0) "竞单律师" else "竞单律师（${data.num}）"
    }
}
