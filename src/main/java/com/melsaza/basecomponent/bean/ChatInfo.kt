package com.melsaza.basecomponent.bean

/**
 * 描述：聊天的信息
 */
data class ChatInfo(val chargetime: Long,
                    val consultserviceid: Int,
                    val consultWay: Int,
                    val createtime: Long,
                    var endtime: Int,
                    val estimateendtime: Long,
                    val evaluate: Int,
                    val groupId: String,
                    val groupName: String,
                    val id: Int,
                    val isover: Int,
                    val isrefund:Int,
                    val kefuId: Int,
                    val kefuPhone: String,
                    val lawermobile: String,
                    val lawyerid: Int,
                    val question: String,
                    val questiontype: String,
                    val receivetime: Int,
                    val relationid: Int,
                    val serviceevaluation: String,// 评价的内容信息
                    val time: Int,
                    val type: Int,
                    val updatetime: Long,
                    val zconsultypeid: Int,
                    val zcustomerid: Int,
                    val zcustomermobile: String,
                    var serviceOver:Boolean,  // 自己定义的服务是否结束
                    var group_name:String,
                    var isExistCase:Boolean,
                    var group_id:String,
                    var isService: Int
)
