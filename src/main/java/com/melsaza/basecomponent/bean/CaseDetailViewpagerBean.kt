/*
 * Ten read-only properties; the data class generates equals, hashCode, toString and copy from all
 * of them.
 */
package com.melsaza.basecomponent.bean

data class CaseDetailViewpagerBean(
    val content: String,
    val creattime: Long,
    val fileurl: String,
    val id: Int,
    val ispay: Int,
    val money: Int,
    val type: Int,
    val userfeedback: String,
    val remark: String,
    val zcaseid: Int
)
