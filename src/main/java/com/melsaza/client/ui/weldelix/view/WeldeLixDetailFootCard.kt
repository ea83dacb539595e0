/*
 * A footer under the group-buy member list. It only inflates its layout, so the data passed to
 * bindData is ignored.
 */
package com.melsaza.client.ui.weldelix.view

import android.content.Context
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R

/**
 * 成员列表底部
 */
class WeldeLixDetailFootCard(context: Context?) : JVBaseCard<Any>(context!!) {

    override fun getLayoutId(): Int = R.layout.card_spell_group_detail_foot

    override fun initView() {
    }

    override fun registerListener() {
    }

    override fun bindData(data: Any) {
    }
}
