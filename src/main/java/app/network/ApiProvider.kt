/*
 * Holds one ApiService that Retrofit builds from RetrofitClient when this object is first
 * accessed.
 */
package app.network

import com.melsaza.http.api.RetrofitClient

object ApiProvider {
    val api: ApiService = RetrofitClient.retrofit.create(ApiService::class.java)
}
