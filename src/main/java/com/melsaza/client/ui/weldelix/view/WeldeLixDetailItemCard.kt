/*
 * Binds the group-buy's two description texts and the member-list title. The title carries the
 * joined count, so regimentnum 4 gives 参团成员（4人）.
 */
package com.melsaza.client.ui.weldelix.view

import android.content.Context
import android.widget.TextView
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.bean.WeldeLixDetail

/**
 * 拼团介绍与参团成员标题
 */
class WeldeLixDetailItemCard(context: Context?) : JVBaseCard<WeldeLixDetail>(context!!) {

    override fun getLayoutId(): Int = R.layout.card_spell_group_detail_item

    override fun initView() {
    }

    override fun registerListener() {
    }

    override fun bindData(data: WeldeLixDetail) {
        findViewById<TextView>(R.id.tv_content).text = data.vcontent
        findViewById<TextView>(R.id.tv_introduce).text = data.introduce
        findViewById<TextView>(R.id.tv_member_title).text = "参团成员（${data.regimentnum}人）"
    }
}
