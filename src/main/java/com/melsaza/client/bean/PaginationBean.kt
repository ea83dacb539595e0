/*
 * Pairs a page index and size with an optional, nullable SearchBean filter.
 */
package com.melsaza.client.bean

data class PaginationBean (
    val indexPage: Int,
    val pageSize: Int,
    val searchbean: SearchBean?
)
