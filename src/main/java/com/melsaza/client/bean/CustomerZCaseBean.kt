/*
 * Holds one case record as an immutable value with no behaviour of its own, so callers only read
 * its fields or derive changed copies through the data class copy.
 */
package com.melsaza.client.bean

/**
 * Every field is non-nullable and required, so building one needs all values present; creattime
 * alone is a Long, and the rest, money and ptmoney included, are Strings.
 */
data class CustomerZCaseBean(
    val casestatus: String,
    val casetype: String,
    val complaint: String,
    val creattime: Long,
    val datatime: String,
    val deposit: String,
    val deposit_status: String,
    val evaluate: String,
    val group_id: String,
    val hetong: String,
    val id: String,
    val kf_id: String,
    val kf_name: String,
    val lawerid: String,
    val lawerimg: String,
    val lawermobile: String,
    val lawername: String,
    val lvsuo: String,
    val money: String,
    val ptmoney: String,
    val service_status: String,
    val shuimoney: String,
    val status: String,
    val weituocontent: String,
    val weituoren: String,
    val zcustomerid: String,
    val zheadimage: String,
    val zstatus: String
)
