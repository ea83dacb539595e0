/*
 * Card of four shortcut rows on the mine page. registerListener points each row at this card's
 * onClick, which acts only inside checkLogin. It then either posts an empty to_advisory event or
 * opens the group-buy, exclusive or competition-order screen.
 */
package com.melsaza.client.ui.mine.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.activity.ActivityStack
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.ui.competition.CompetitionOrderActivity
import com.melsaza.client.ui.exclusive.ExclusiveActivity
import com.melsaza.client.ui.mine.MyWeldeLixActivity

class WeightCard(context: Context) : JVBaseCard<Any>(context), View.OnClickListener {
    override fun getLayoutId(): Int =R.layout.card_weight_mine

    override fun initView() {

    }

    override fun bindData(data: Any) {

    }

    override fun onClick(v: View) {
        // The whole switch runs inside the checkLogin block, so behaviour when logged out rests on
        // checkLogin; any other id does nothing.
        checkLogin {
            when (v.id){
                // Advisory opens no screen here; it only posts an empty string on the to_advisory
                // bus key.
                R.id.ll_advisory-> LiveEventBus.get("to_advisory",String::class.java).post("")
                R.id.ll_group -> ActivityStack.instance.startActivity(MyWeldeLixActivity::class.java)
                R.id.ll_lawsuit -> ActivityStack.instance.startActivity(ExclusiveActivity::class.java)
                R.id.ll_order -> ActivityStack.instance.startActivity(CompetitionOrderActivity::class.java)
            }
        }

    }

    override fun registerListener() {
        findViewById<LinearLayout>(R.id.ll_advisory).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_lawsuit).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_group).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_order).setOnClickListener(this)
    }


}
