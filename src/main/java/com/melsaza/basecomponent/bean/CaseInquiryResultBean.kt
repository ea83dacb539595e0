/*
 * Read-only data class; its generated equals compares all six properties, including the list
 * element by element.
 */
package com.melsaza.basecomponent.bean

data class CaseInquiryResultBean(
    val case_type: String,
    val data: List<Data>,
    val price: String,
    val priceMax: String,
    val priceMin: String,
    val region: String
)
