/*
 * Gets WeChat's pay result and closes at once without showing anything. onCreate hands the
 * launching intent to the SDK, which calls back onReq or onResp. onResp passes the errCode of a
 * pay response on to the "wx_pay_result" bus.
 */
package com.melsaza.client.wxapi

import android.app.Activity
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pay.WX_CLIENT_APP_ID
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//微信支付结果回调（微信按 <包名>.wxapi.WXPayEntryActivity 打开）：errCode 0 为成功
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WX_CLIENT_APP_ID, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only pay responses are passed on; responses of any other type are dropped.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveEventBus.get("wx_pay_result", Int::class.java).post(resp.errCode)
        }
    }
}
