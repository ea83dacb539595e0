/*
 * Sends inquiry calls through ApiProvider. Each argument is serialized with mGson into a request
 * body, and the response is unwrapped with apiData().
 */
package app.askprice.ui

import app.network.ApiProvider
import app.repository.base.BasePlatRepository
import com.melsaza.client.bean.CAddZenquiryKeFuBean
import com.melsaza.client.bean.CZenquiryBean
import com.melsaza.client.bean.api.APIAddZenqiuryBean

class AskRepository : BasePlatRepository() {
    suspend fun addZenquiry(bean: APIAddZenqiuryBean?): CZenquiryBean {
        return ApiProvider.api.addZenquiry(getRequestBody(mGson.toJson(bean))).apiData()
    }

    suspend fun addZenquiryKeFu(id: String?): CAddZenquiryKeFuBean? {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id, before any
        // request is made.
        return ApiProvider.api.addFollowUp(getRequestBody(mGson.toJson(mapOf("id" to Integer.parseInt(id))))).apiData()
    }
}
