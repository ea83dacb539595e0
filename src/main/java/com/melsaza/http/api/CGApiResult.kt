/*
 * Response wrapper whose apiData checks only that data is non-null, not success, so a response
 * with any success value but present data still returns it.
 */
package com.melsaza.http.api

data class CGApiResult<T>(
    val success: Int,
    val msg: String,
    private val data: T?
) {

    fun apiData(): T {
        if (data == null){
            throw ApiException(success, msg)
        }else{
             return data
        }
    }
}
