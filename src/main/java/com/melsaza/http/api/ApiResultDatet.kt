/*
 * Response wrapper with its payload in datat; apiData returns it when success equals 1 and it is
 * non-null, otherwise throws ApiException.
 */
package com.melsaza.http.api

data class ApiResultDatet<T>(
    val success: Int,
    val msg: String,
    private val datat: T?
) {

    fun apiData(): T {
        if (success == 1 && datat != null) return datat else throw ApiException(success, msg)
    }
}
