/*
 * Runtime exception carrying a numeric code and a message, both reassignable after construction.
 */
package com.melsaza.http.api

class ApiException(var code: Int, override var message: String) : RuntimeException()
