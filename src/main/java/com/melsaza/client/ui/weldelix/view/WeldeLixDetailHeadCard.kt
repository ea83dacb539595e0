/*
 * Binds the head of a group-buy the user has not joined: its picture, its name, the group price
 * next to the struck-through single price, and the joined count as text and as a bar. Taps on the
 * join button go to a WeldeLixDetailClickListener built around this card, which reaches the page
 * through the listener field.
 */
package com.melsaza.client.ui.weldelix.view

import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.image.loadImage
import app.weldelix.click.WeldeLixDetailClickListener
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.bean.WeldeLixDetail

/**
 * 拼团详情头部（未参团）：拼团信息与参团按钮，参团按钮打开支付弹窗
 */
class WeldeLixDetailHeadCard(context: Context?) : JVBaseCard<WeldeLixDetail>(context!!) {

    /** Read by WeldeLixDetailClickListener, which casts it to HeadCardCallback. */
    @JvmField
    var listener: Listener? = null

    interface Listener

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.card_spell_group_detail_head

    override fun initView() {
        // The strike-through flag is OR-ed into the current flags, so the other paint flags stay
        // set; it is set here because bindData only changes the text.
        findViewById<TextView>(R.id.tv_old_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    override fun registerListener() {
        findViewById<TextView>(R.id.tv_join).setOnClickListener(WeldeLixDetailClickListener(this))
    }

    override fun bindData(data: WeldeLixDetail) {
        findViewById<ImageView>(R.id.iv_spell_group_head).loadImage(context = context, headImage = data.imgurl)
        findViewById<TextView>(R.id.tv_spell_group_title).text = data.groupbuyname
        findViewById<TextView>(R.id.tv_spell_group_money).text = "￥${data.groupbuyprice}"
        findViewById<TextView>(R.id.tv_old_price).text = "￥${data.singleprice}"
        findViewById<TextView>(R.id.tv_spell_group_count).text = "${data.regimentnum}/${data.needscount}人已参与"
        // The bar shows joined over needed: regimentnum 3 and needscount 5 fill three fifths of
        // it, which matches the text 3/5人已参与.
        findViewById<ProgressBar>(R.id.pro_spell_group).run {
            // max is set before progress, so a count above the old max is not cut down to that
            // max.
            max = data.needscount
            progress = data.regimentnum
        }
    }
}
