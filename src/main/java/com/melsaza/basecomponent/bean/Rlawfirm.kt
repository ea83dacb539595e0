package com.melsaza.basecomponent.bean

/**
 * 律所 (a lawyer's law firm)
 */
data class Rlawfirm(
    val introduction: String
)
