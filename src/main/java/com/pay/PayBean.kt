package com.pay

import app.core.AppGlobals.ServiceType

//微信支付bean
data class PayBean(
    val appid: String,
    val sign: String,
    val trade_type: String,
    val return_msg: String,
    val result_code: String,
    val partnerid: String,
    val prepayid: String,
    val mch_id: String,
    val return_code: String,
    val noncestr: String,
    val timestamp: String,
    val packagevalue: String,
    var payType: ServiceType
)
