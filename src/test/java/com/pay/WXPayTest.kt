package com.pay

import androidx.lifecycle.Observer
import app.base.ui.BaseRepository
import app.core.AppGlobals.ServiceType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.answerPayRequest
import support.idleUntil
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WXPayTest {

    @Test
    fun anOrderGoesToWeChatWhoseStandInAnswersUnpaidAndOnlyATestAnswersPaid() {
        var bean: PayBean? = null
        val job = BaseViewModel().launch { bean = BaseRepository().goPay(BigDecimal("99.9"), "拼团") }
        idleUntil { job.isCompleted }
        val results = mutableListOf<Int>()
        val observer = Observer<Int> { results += it }
        LiveEventBus.get("wx_pay_result", Int::class.java).observeForever(observer)
        try {
            bean!!.payType = ServiceType.CASE
            PayFactory.getPayWay(WXPay::class.java).goPay(RuntimeEnvironment.getApplication(), bean!!)
            assertEquals(ServiceType.CASE, currentPayWay)
            answerPayRequest()
            PayFactory.getPayWay(WXPay::class.java).goPay(RuntimeEnvironment.getApplication(), bean!!)
            answerPayRequest(paid = true)
            assertEquals(listOf(-2, 0), results)
        } finally {
            LiveEventBus.get("wx_pay_result", Int::class.java).removeObserver(observer)
        }
    }
}
