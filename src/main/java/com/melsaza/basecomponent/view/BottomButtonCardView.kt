/*
 * Abstract card that shows one clickable view, labelled by the subclass's getButtonText, and
 * forwards its clicks to an optional ClickListener. Both steps run from the base card's init,
 * before this subclass's own properties are initialised.
 */
package com.melsaza.basecomponent.view

import android.content.Context
import android.util.AttributeSet
import com.melsaza.basecomponent.R
import kotlinx.android.synthetic.main.card_view_ask_price_calculate.view.*

abstract class BottomButtonCardView<T>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    JVBaseCard<T>(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onButtonClick()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    // Null until assigned, so clicks arriving before then do nothing; addClickListener replaces
    // any earlier listener.
    var clickListener: ClickListener? = null

    fun addClickListener(onClickListener: ClickListener) {
        clickListener = onClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.card_view_ask_price_calculate
    }

    override fun initView() {
        recvcler_item.text = getButtonText()
    }

    override fun registerListener() {
        recvcler_item.setOnClickListener {
            clickListener?.onButtonClick()
        }
    }

    /**
     * 按钮上显示的文本
     */
    abstract fun getButtonText(): String
}
