/*
 * Response wrapper whose apiData returns data only when success is 1 and data is non-null,
 * otherwise throws ApiException(success, msg).
 */
package com.melsaza.http.api

data class ApiResult<T>(
    val success: Int,
    val msg: String,
    private val data: T?
) {

    fun apiData(): T {
        if (success == 1 && data != null) return data else throw ApiException(success, msg)
    }
}
