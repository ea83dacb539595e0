/*
 * Starts a WeChat Pay order: the PayBean's fields are copied into a PayReq, which goes out through
 * the WeChat SDK once the app id is registered.
 */
package com.pay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//微信支付：结果由 WXPayEntryActivity 以 "wx_pay_result" 发回
class WXPay : Pay {
    override fun goPay(context: Context, bean: PayBean) {
        // The pay type is stored in the shared currentPayWay before the request is sent.
        currentPayWay = bean.payType
        val api = WXAPIFactory.createWXAPI(context, WX_CLIENT_APP_ID, false)
        api.registerApp(WX_CLIENT_APP_ID)
        api.sendReq(PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            packageValue = bean.packagevalue
            sign = bean.sign
        })
    }
}
