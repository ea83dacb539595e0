package com.melsaza.client.bean

/**
 * <pre>
 *     CZenquiryBean.kt : 发起电话咨询时的bean
 * </pre>
 */

data class CZenquiryBean(
    val area: String,
    val casetype: String,
    val casetypeid: Int,
    val city: String,
    val ctime: Long,
    val id: String,
    val kefuhxid: String,
    val kefuid: Int,
    val kefuimg: String,
    val kefuname: String,
    val money: Int,
    val province: String,
    val zcustomerid: Int
)
