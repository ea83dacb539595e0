/*
 * Requests one lawyer's detail by sending a JSON body of the form {"id": id} to getLawyerDetail
 * and unwrapping the response with apiData.
 */
package app.lawyer.detail.res

import app.base.ui.BaseRepository
import app.network.api.ApiServices
import com.melsaza.basecomponent.bean.LawyerDetail

class LawyerDetailRes : BaseRepository() {

    suspend fun getLawyerDetail(id: Int): LawyerDetail {
        return ApiServices.api.getLawyerDetail(
            getRequestBody(
                mGson.toJson(
                    mapOf(
                        "id" to id
                    )
                )
            )
        ).apiData()

    }

}
