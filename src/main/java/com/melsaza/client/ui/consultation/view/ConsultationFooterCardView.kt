/*
 * Bottom card with a single confirm button for the consultation page. It takes no data, so
 * bindData does nothing.
 */
package com.melsaza.client.ui.consultation.view

import android.content.Context
import com.melsaza.basecomponent.view.BottomButtonCardView

/**
 * 咨询页底部卡片
 */
class ConsultationFooterCardView @JvmOverloads constructor(
        context: Context
) : BottomButtonCardView<Unit>(context) {

    override fun getButtonText(): String = "确认咨询"

    override fun bindData(data: Unit) {

    }

}
