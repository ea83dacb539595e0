package com.melsaza.basecomponent.bean

/**
 * 律所荣誉 (one image of a law firm's honours)
 */
data class RlawFimHonor(
    val fileurl: String,
    val lawfirmid: String?,
    val id: Int?
)
