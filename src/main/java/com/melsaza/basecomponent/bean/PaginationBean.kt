package com.melsaza.basecomponent.bean

/**
 * One page of a paged list response.
 */
data class PaginationBean<T>(
    val list: MutableList<T>
)
