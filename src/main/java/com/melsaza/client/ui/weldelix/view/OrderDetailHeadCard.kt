/*
 * Binds the head of a group-buy the user has joined: its picture, its name and a label for its
 * state. A tap on the group-chat text goes to the listener, given through setListener or the
 * public field. groupstatus 0, 1 and 2 give in-progress, success and failure; any other value
 * leaves the label empty.
 */
package com.melsaza.client.ui.weldelix.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage
import app.weldelix.detail.OrderHeadCallback
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.bean.WeldeLixDetail

/**
 * 拼团详情头部（已参团）：拼团状态与群聊入口
 */
class OrderDetailHeadCard(context: Context?) : JVBaseCard<WeldeLixDetail>(context!!) {

    @JvmField
    var listener: Listener? = null

    interface Listener

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.card_order_detail_head

    override fun initView() {
    }

    /**
     * The listener is read when the tap happens, so it may be set after this runs; while it is
     * null a tap does nothing.
     */
    override fun registerListener() {
        // The listener must be an OrderHeadCallback; it opens the group chat of its page.
        findViewById<TextView>(R.id.tv_group_chat).setOnClickListener {
            (listener as OrderHeadCallback?)?.page?.openChat()
        }
    }

    override fun bindData(data: WeldeLixDetail) {
        findViewById<ImageView>(R.id.iv_spell_group_head).loadImage(context = context, headImage = data.imgurl)
        findViewById<TextView>(R.id.tv_spell_group_title).text = data.groupbuyname
        findViewById<TextView>(R.id.tv_state).text = when (data.groupstatus) {
            0 -> "拼团中"
            1 -> "拼团成功"
            2 -> "拼团失败"
            else -> ""
        }
    }
}
