package com.melsaza.http.api

object Host {

    /**
     * Read once when RetrofitClient initialises; later changes never reach
     * RetrofitClient.retrofit.
     */
    var BASE_URL = "http"

    /**
     * The setting that points the app at a backend: the system property "backend.url" (an origin
     * such as http://127.0.0.1:8089), when set, takes the place of the given url's scheme, host and
     * port; unset, the given url stands.
     */
    @JvmStatic
    fun url(given: String): String {
        val origin = System.getProperty("backend.url") ?: return given
        return origin.trimEnd('/') + given.replaceFirst(Regex("^[a-z]+://[^/#?]*"), "")
    }
}
