package com.melsaza.client.bean

/**
 *   咨询人即向服务您的客户端用户
*/
data class ServiceRecord (
    val chargetime: Long,
    val consultserviceid: Int,
    val consultway: Int,
    val createtime: Long,
    val endtime: Long,
    val estimateendtime: Long,
    val evaluate: Int,
    val groupId: String,
    val groupName: String,
    val id: Int,
    val isover: Int,
    val isrefund: Int,
    val kefuId: Int,
    val kefuPhone: String,
    val lawermobile: String,
    val question: String,
    val questiontype: String,
    val receivetime: Long,
    val serviceevaluation: String,
    val time: Int,
    val type: Int,
    val updatetime: Long,
    val updatetimeDelete: String,
    val zconsultypeid: Int,
    val zcustomerid: Int,
    val zcustomermobile: String
)
