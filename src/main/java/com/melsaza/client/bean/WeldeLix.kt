/*
 * Holds one immutable record of the fields below, and as a data class gets equals, hashCode,
 * toString, copy and componentN built from every constructor property.
 */
package com.melsaza.client.bean

/**
 * The two prices have different types: groupbuyprice is a String and singleprice a Double, so they
 * must be converted before they can be compared or summed.
 */
data class WeldeLix(val begintime: Long,
                      val ctime: Int,
                      val endtime: Long,
                      val groupbegintime: Long,
                      val groupbuyname: String,
                      val groupbuynum: Int,
                      val groupbuyprice: String,
                      val groupstatus: Int,
                      val hxgroupid: String,
                      val id: Int,
                      val imgurl: String,
                      val isdel: Int,
                      val isgovernmentpublic: Int,
                      val kefuhxid: String,
                      val kefuid: Int,
                      val maxgroupnum: Int,
                      val needscount: Int,
                      val regimentnum: Int,
                      val showindex: Int,
                      val singleprice: Double,
                      val vcontent: String
)
