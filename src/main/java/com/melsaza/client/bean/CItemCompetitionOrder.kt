package com.melsaza.client.bean

/**
 * <pre>
 *     CItemCompetitionOrder.kt : 抢单式订单item
 * </pre>
 */

data class CItemCompetitionOrder(
    val createtime: Long,
    val endTime: Long,
    val headimage: String,
    val id: Int,
    val ids: String,
    val isover: Int,
    val isrefund: Int,
    val num: Int,
    val question: String,
    val questiontype: String,
    val status: String,
    val type: Int,
    val vstatus: Int,
    val zcustomerid: String,
    val zcustomermobile: String,
    val zcustomername: String,
    val zenquiryid: Int
)
