/*
 * A card view over String data that only inflates cv_ask_price_list. Its three constructors pass
 * straight through to JVBaseCard. initView, registerListener and bindData are empty, so binding
 * data changes nothing on the card.
 */
package com.melsaza.client.ui.askprice.view

import android.content.Context
import android.util.AttributeSet
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R

class AskPriceCardView : JVBaseCard<String> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = R.layout.cv_ask_price_list

    override fun initView() {

    }

    override fun registerListener() {

    }


    override fun bindData(data: String) {
    }

}
