/*
 * Holds one case's details as an immutable value: three lists of CaseDetailViewpagerBean entries,
 * a CurrentPay object, and many string and integer fields.
 */
package com.melsaza.basecomponent.bean

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property; only
 * the String? fields may hold null.
 */
data class CaseDetailClientBean(
    val caseFeedBack: List<CaseDetailViewpagerBean>,
    val caseFile: List<CaseDetailViewpagerBean>,
    val caseProess: List<CaseDetailViewpagerBean>,
    val casestatus: String?,
    val casetype: String,
    val complaint: String?,
    val create_name: String?,
    val creattime: Long,
    val currentPay: CurrentPay,
    val datatime: String,
    val deposit: String?,
    val deposit_status: Int,
    val evaluate: Int,
    val group_id: String,
    val hetong: String?,
    val id: String?,
    val itype: String,
    val kefu_phone: String,
    val kf_id: String?,
    val kf_name: String?,
    val lawerid: String?,
    val lawermobile: String?,
    val lvsuo: String,
    val money: String,
    val ptmoney: String,
    val remark: String,
    val service_status: String?,
    val shuimoney: String?,
    val status: Int,
    val weituocontent: String,
    val weituoren: String,
    val zcustomerid: String?,
    val zheadimage: String?,
    val zstatus: String?
)
