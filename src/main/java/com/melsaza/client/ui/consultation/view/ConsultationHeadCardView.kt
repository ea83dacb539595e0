/*
 * Header card that only inflates the head_consult layout. It binds no data, registers no listeners
 * and sets up no views.
 */
package com.melsaza.client.ui.consultation.view

import android.content.Context
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R

/**
 * 咨询页头部卡片
 */
class ConsultationHeadCardView @JvmOverloads constructor(
    context: Context
) : JVBaseCard<Unit>(context) {

    override fun getLayoutId(): Int = R.layout.head_consult

    override fun bindData(data: Unit) {
    }

    override fun registerListener() {
    }

    override fun initView() {
    }
}
