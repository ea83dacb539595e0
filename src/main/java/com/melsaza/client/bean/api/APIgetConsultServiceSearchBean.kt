/*
 * Filter that requires customerid, while id and zenquiryid may be omitted and then default to
 * null.
 */
package com.melsaza.client.bean.api

data class APIgetConsultServiceSearchBean(
    val customerid: String,
    val id: String? = null,
    val zenquiryid: String? = null
)
