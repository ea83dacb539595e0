package com.melsaza.basecomponent.bean

/**
 * 律所图片 (one picture of a law firm)
 */
data class Rlawfirmimg(
    val imgurl: String
)
