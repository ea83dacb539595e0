/*
 * Shows the top card of the lawsuit screen and wires its two buttons. One opens
 * FilterSearchActivity and the other opens AskPriceActivity, both through ActivityStack.
 */
package com.melsaza.client.ui.lawsuit.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.ui.askprice.AskPriceActivity
import com.melsaza.client.ui.filtersearch.FilterSearchActivity
import app.core.activity.ActivityStack
import com.google.gson.JsonObject

class LawsuitTopCardView(context: Context) : JVBaseCard<Any?>(context) {

    override fun bindData(data: Any?) {
        data as JsonObject
    }

    /**
     * This listener is a singleton with no state, so every card shares one instance and no
     * listener holds a reference to a view.
     */
    object FindLawyerClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ActivityStack.instance.startActivity(FilterSearchActivity::class.java)
        }
    }

    object AskPriceClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ActivityStack.instance.startActivity(AskPriceActivity::class.java)
        }
    }

    /**
     * The inflated layout must contain both ids. If either is missing, findViewById yields null
     * and this call throws.
     */
    override fun registerListener() {
        findViewById<LinearLayout>(R.id.findLawyer).setOnClickListener(FindLawyerClickListener)
        findViewById<LinearLayout>(R.id.askPrice).setOnClickListener(AskPriceClickListener)
    }

    override fun getLayoutId(): Int = R.layout.card_lawsuit_top

    override fun initView() {
    }
}
