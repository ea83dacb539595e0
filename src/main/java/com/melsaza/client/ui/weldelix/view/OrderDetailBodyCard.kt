/*
 * Binds the order part of a group-buy detail. orderTime is read as epoch milliseconds and shown in
 * the device's time zone. Only payType 2 shows 支付宝; 0, 1 and any other value show 微信支付.
 */
package com.melsaza.client.ui.weldelix.view

import android.content.Context
import android.widget.TextView
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R
import com.melsaza.client.bean.WeldeLixDetail
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 我的拼团订单：金额、订单编号、下单时间与支付方式
 */
class OrderDetailBodyCard(context: Context?) : JVBaseCard<WeldeLixDetail>(context!!) {

    override fun getLayoutId(): Int = R.layout.card_order_detail_body

    override fun initView() {
    }

    override fun registerListener() {
    }

    override fun bindData(data: WeldeLixDetail) {
        findViewById<TextView>(R.id.tv_pay_num).text = "￥${data.groupbuyprice}"
        findViewById<TextView>(R.id.tv_order_no).text = data.orderNo
        findViewById<TextView>(R.id.tv_order_time).text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(data.orderTime))
        findViewById<TextView>(R.id.tv_pay_way).text = if (data.payType == 2) "支付宝" else "微信支付"
    }
}
