package com.melsaza.client.bean

/**
 * App端客户咨询服务等级信息表的相关请求参数
*/
data class AppCustomerZConsultServiceBean(
    val consultway: String,
    val questiontype: String,
    val type: String,
    val zconsultypeid: String,
    val zcustomerid: String
)
