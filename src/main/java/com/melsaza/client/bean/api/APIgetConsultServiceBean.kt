/*
 * Pairs a page index and page size with an APIgetConsultServiceSearchBean filter.
 */
package com.melsaza.client.bean.api

data class APIgetConsultServiceBean(
    val indexPage: Int,
    val pageSize: Int,
    val searchbean: APIgetConsultServiceSearchBean
)
