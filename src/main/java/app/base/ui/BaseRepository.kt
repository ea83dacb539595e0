/*
 * Base for repositories that turns JSON and files into OkHttp request parts and sends a payment
 * request through ApiServices.
 */
package app.base.ui

import app.network.api.ApiServices
import com.pay.PayBean
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.math.BigDecimal

open class BaseRepository {
    /**
     * serializeNulls keeps null map values, so a missing amount or description is sent as JSON
     * null rather than dropped.
     */
    val mGson: Gson by lazy { GsonBuilder().apply { serializeNulls() }.create() }

    fun getRequestBody(jsonObject: JsonObject): RequestBody {
        val json = jsonObject.toString()
        return json.toRequestBody("application/json;charset=utf-8".toMediaType())
    }

    suspend fun goPay(amount: BigDecimal?, description: String?): PayBean {
        val map = mapOf("totalAmount" to amount, "description" to description)
        // The map becomes a JSON tree, then a JSON body, and the payWechat response is unwrapped
        // with apiData.
        return ApiServices.api.payWechat(getRequestBody(mGson.toJsonTree(map).asJsonObject)).apiData()
    }

    fun getRequestBody(file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData("file", file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    fun getRequestBody(files: List<File>): List<MultipartBody.Part> {
        val result: MutableList<MultipartBody.Part> = ArrayList()
        for (file in files) result.add(getRequestBody(file))
        return result
    }

    fun getRequestBody(json: String): RequestBody {
        return json.toRequestBody("application/json;charset=utf-8".toMediaType())
    }
}
