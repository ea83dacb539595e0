/*
 * A bottom-button card for String data whose button reads "计算". The constructors pass straight
 * through to BottomButtonCardView and bindData ignores its argument; everything else comes from
 * the base class.
 */
package com.melsaza.client.ui.askprice.view

import android.content.Context
import android.util.AttributeSet
import com.melsaza.basecomponent.view.BottomButtonCardView

class AskPriceFooterCardView : BottomButtonCardView<String> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getButtonText(): String = "计算"


    override fun bindData(data: String) {
    }

}
