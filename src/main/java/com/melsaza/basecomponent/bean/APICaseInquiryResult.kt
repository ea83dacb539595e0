/*
 * Immutable value holder pairing a case type with a price and region, all kept as text.
 */
package com.melsaza.basecomponent.bean

data class APICaseInquiryResult(
    val case_type: String,
    val price: String,
    val region: String
)
