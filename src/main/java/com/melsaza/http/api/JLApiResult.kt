/*
 * Response wrapper keyed by code; apiData returns data if non-null, else throws ApiException(code,
 * msg).
 */
package com.melsaza.http.api

data class JLApiResult<T>(
    val code: Int,
    val msg: String,
    private val data: T?
) {
    fun apiData(): T {
        return data ?: throw ApiException(code, msg)
    }
}
