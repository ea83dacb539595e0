package com.melsaza.client.bean

/**
 * ctime is a Long here, unlike WeldeLix's Int ctime. groupbuyid is an Int but group_id a String.
 */
data class WeldeLixMenber(val ctime: Long,
                            val customerHxId: String,
                            val customerName: String,
                            val groupbuyid: Int,
                            val headImage: String,
                            val id: Int,
                            val mainid: String,
                            val memberdn: String,
                            val orderno: String,
                            val paytype: Int,
                            val state: Int,      //  拼团状态
                            val zcustomerid: Int,
                            val group_id:String
)
