/*
 * Holds one record as a Kotlin data class of read-only properties, with no logic beyond the
 * generated equality, hashing, copy and toString.
 */
package com.melsaza.basecomponent.bean

/**
 * Every property is declared non-nullable and has no default, so each must be supplied; the ones
 * typed Any accept any object, so callers must check its runtime type before use.
 */
data class MyCaseListClientBean(
    val casestatus: Any,
    val casetype: String,
    val complaint: Any,
    val creattime: Any,
    val datatime: String,
    val deposit: Int,
    val deposit_status: Int,
    val evaluate: Int,
    val group_id: String,
    val hetong: Any,
    val id: Int,
    val itype: String,
    val kefu_phone: String,
    val kf_id: Int,
    val kf_name: String,
    val lawerid: Int,
    val lawermobile: String,
    val lvsuo: Any,
    val money: String,
    val ptmoney: String,
    val remark: String,
    val service_status: Int,
    val shuimoney: Any,
    val status: Int,
    val weituocontent: String,
    val weituoren: String,
    val zcustomerid: Any,
    val zheadimage: Any,
    val zstatus: Int
)
