package com.melsaza.http.api

object Host {

    /**
     * Read once when RetrofitClient initialises; later changes never reach
     * RetrofitClient.retrofit.
     */
    var BASE_URL = "http"
}
