/*
 * Page request holding the page index, page size and optional search filters.
 */
package com.melsaza.client.bean

data class APIPaginationBean(
    var indexPage: Int,
    var pageSize: Int,
    var searchbean: APISearchBean?
)
