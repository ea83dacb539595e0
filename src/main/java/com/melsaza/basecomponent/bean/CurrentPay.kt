/*
 * Holds one payment record with its content, amount, pay flag and linked case id.
 */
package com.melsaza.basecomponent.bean

/**
 * Only fileurl may be null, and equality compares all eight fields.
 */
data class CurrentPay(val content: String,
                      val creattime: Long,
                      val fileurl: String?,
                      val id: Int,
                      val ispay: Int,
                      val money: Int,
                      val type: Int,
                      val zcaseid: Int
)
