/*
 * Builds JSON request bodies with mGson for the SMS-code and login endpoints and unwraps each
 * response through apiData.
 */
package app.login

import app.network.ApiProvider
import app.repository.base.BasePlatRepository
import com.melsaza.basecomponent.store.ClientUserInfo

class LoginRepository : BasePlatRepository() {

    /**
     * Sends {"Phone": phone} and returns the unwrapped string from the response.
     */
    suspend fun getAppCustomerMsgCode(phone: String): String {
        val param = mGson.toJson(
            mapOf("Phone" to phone)
        )
        return ApiProvider.api.getMsgCode(
            getRequestBody(param)
        ).apiData()
    }

    suspend fun submitAppCustomerLogin(
        username: String, msgCode: String,
        province: String, city: String, area: String
    ): ClientUserInfo {
        // Keys are sent exactly as written, with capitalized UserName beside lowercase code.
        val param = mGson.toJson(
            mapOf(
                "UserName" to username, "code" to msgCode, "province" to province,
                "city" to city, "area" to area
            )
        )

        return ApiProvider.api.submitLogin(getRequestBody(param)).apiData()
    }

}
