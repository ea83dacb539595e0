/*
 * Holds two nullable filter strings, and is nested in PaginationBean as its searchbean.
 */
package com.melsaza.client.bean

data class SearchBean(
    val customerId: String?,
    val id: String?
)
