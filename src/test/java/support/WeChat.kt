package support

import com.melsaza.client.wxapi.WXPayEntryActivity
import com.tencent.mm.WeChatStandIn
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plays the user in WeChat for the pay request the app just sent: opens the WeChat app's stand-in,
 * which answers unpaid; with [paid] the test answers paid itself instead (test code only, the
 * stand-in never does). Then opens the app's WXPayEntryActivity with the answer, as WeChat would.
 */
fun answerPayRequest(paid: Boolean = false) {
    val app = RuntimeEnvironment.getApplication()
    val request = shadowOf(app).nextStartedActivity
    assertEquals(WeChatStandIn.PayActivity::class.java.name, request.component!!.className)
    if (paid) {
        val req = PayReq().apply { fromBundle(request.extras) }
        val answer = android.os.Bundle()
        PayResp().apply { errCode = 0; prepayId = req.prepayId }.toBundle(answer)
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = answer
        })
    } else {
        Robolectric.buildActivity(WeChatStandIn.PayActivity::class.java, request).setup()
    }
    val answer = shadowOf(app).nextStartedActivity
    assertEquals(WXPayEntryActivity::class.java.name, answer.component!!.className)
    Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup()
}
