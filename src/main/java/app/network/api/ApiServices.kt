/*
 * Holds two ApiService instances: api, built on the shared Retrofit client, and localApi, built on
 * a client for a fixed host.
 */
package app.network.api

import com.melsaza.http.api.Host
import com.melsaza.http.api.RetrofitClient

object ApiServices {
    @JvmField
    val api: ApiService = RetrofitClient.retrofit.create(ApiService::class.java)

    @JvmField
    val localApi: ApiService = RetrofitClient.getRetrofit(Host.url("http://203.0.113.10:8089/")).create(ApiService::class.java)
}
