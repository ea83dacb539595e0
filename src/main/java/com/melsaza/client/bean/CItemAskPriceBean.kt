package com.melsaza.client.bean

/**
 * Only value is mutable; changing it alters equals and hashCode.
 */
data class CItemAskPriceBean(
    val icon: Int,
    val tip: String,
    val hint: String,
    val showRight: Boolean,
    var value: String = ""
)
