/*
 * Serializes the request parameters to JSON, sends each lawyer-related API call with that body,
 * and returns the call's apiData result.
 */
package app.filtersearch

import app.base.ui.BaseRepository
import app.network.ApiProvider
import com.google.gson.JsonObject
import com.melsaza.basecomponent.bean.PaginationBean
import com.melsaza.client.bean.APIPaginationBean
import com.melsaza.client.bean.RecommendLawerBean

class LawyerSearchRepository : BaseRepository() {

    suspend fun createConversation(
        lawerPhone: String,
        customerId: String,
        customerPhone: String?,
        customerName: String?,
        consultWay: Int,
        lawyerid: String,
        type: Int
    ): JsonObject {
        // The map keys are the field names sent in the request, so lawerPhone is sent as
        // lawyerphone and the lawyer id as a string.
        return mGson.toJson(
            mapOf(
                "lawyerphone" to lawerPhone,
                "customerid" to customerId,
                "customerphone" to customerPhone,
                "customername" to customerName,
                "consultWay" to consultWay,
                "lawyerid" to lawyerid,
                "type" to type
            )
        )
            .let { getRequestBody(it) }
            .let { ApiProvider.api.addConsult(it).apiData() }
    }

    /**
     * The whole pagination bean is serialized as the request body, so its field names become the
     * request keys.
     */
    suspend fun getAuthenticationLawyer(bean: APIPaginationBean): PaginationBean<RecommendLawerBean> =
        mGson.toJson(bean).let { getRequestBody(it) }.let { ApiProvider.api.getAuthenticatedLawyers(it).apiData() }

}
