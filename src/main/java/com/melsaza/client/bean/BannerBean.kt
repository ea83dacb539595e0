/*
 * Immutable holder for one banner entry's fields, compared and copied by value as a data class.
 */
package com.melsaza.client.bean

/**
 * Only jump may be null; every other field must be supplied at construction.
 */
data class BannerBean(
    val PAGE_ROW_NUMBER: Int,
    val banner: String,
    val content: String,
    val create_time: Int,
    val create_user: String,
    val deleted: Int,
    val id: Int,
    val notice_type: Int,
    val platid: Int,
    val sort: Int,
    val title: String,
    val jump: String?
)
