package com.melsaza.client.bean

/**
 * 客服添加问题订单成功之后返回的实体类
* **/
data class CAddZenquiryKeFuBean(
    val area: String,// 区
    val casetype: String,// 案件类型code
    val casetypeid: Any,// 表z_casetype的ID/案件类型名称
    val city: String,// 市
    val ctime: Long,// 时间
    val id: Int,// 主键id
    val kefuhxid: String,// 客服环信id
    val kefuid: Int,// 客服id
    val kefuimg: String,// 客服图片
    val kefuname: String,// 客服名字
    val money: Double,// 金额
    val province: String,// 省
    val zcustomerid: Int // 客户ID

)
