/*
 * Serializes the whole pagination bean to JSON as the request body for getConsultsByLawyer,
 * unwraps the response with apiData and returns just its list.
 */
package app.lawyer.detail.res

import app.base.ui.BaseRepository
import app.network.ApiProvider
import com.melsaza.basecomponent.bean.PaginationBean
import com.melsaza.client.bean.APIPaginationBean
import com.melsaza.client.bean.ServiceRecord

class ServiceRecordRes : BaseRepository() {

    suspend fun getServiceRecord(bean: APIPaginationBean): MutableList<ServiceRecord> {
        return ApiProvider.api.getConsultsByLawyer(
            getRequestBody(
                mGson.toJson(
                    bean
                )
            )
        ).apiData().list
    }

}
