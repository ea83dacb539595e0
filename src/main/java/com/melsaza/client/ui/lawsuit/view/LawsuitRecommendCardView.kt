package com.melsaza.client.ui.lawsuit.view

import android.content.Context
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.google.gson.JsonObject

class LawsuitRecommendCardView(context: Context) : JVBaseCard<Any?>(context) {

    override fun bindData(data: Any?) {
        // data must be a non-null JsonObject; anything else, including null, makes this cast throw.
        data as JsonObject
    }

    override fun registerListener() {

    }

    override fun getLayoutId(): Int = R.layout.card_lawsuit_recommend

    override fun initView() {
    }
}
