/*
 * Sends three server requests. Each method turns its argument into JSON with mGson, wraps it
 * through getRequestBody, calls the matching ApiProvider.api endpoint and returns what apiData()
 * yields from the response. Two methods fetch paginated lists, and createConversation adds a
 * consult.
 */
package competition.order.data

import app.base.ui.BaseRepository
import app.network.ApiProvider
import com.melsaza.basecomponent.bean.PaginationBean
import com.melsaza.client.bean.CItemCompetitionOrder
import com.melsaza.client.bean.LawyerOfferBean
import com.melsaza.client.bean.api.APIgetConsultServiceBean
import com.melsaza.client.bean.api.APIgetLawyerOfferBean
import com.google.gson.JsonObject

class CompetitionOrderRepository : BaseRepository() {
    suspend fun getConsultService(consultServiceBean: APIgetConsultServiceBean?): PaginationBean<CItemCompetitionOrder> =
        getRequestBody(mGson.toJson(consultServiceBean)).run {
            ApiProvider.api.getConsultServices(this).apiData()
        }

    suspend fun getLawyerOffer(lawyerOfferBean: APIgetLawyerOfferBean?): PaginationBean<LawyerOfferBean> =
        getRequestBody(mGson.toJson(lawyerOfferBean)).run {
            ApiProvider.api.getLawyerOffers(this).apiData()
        }

    /**
     * Packs the arguments into a map under the server's field names, for example lawyerIdHX goes
     * out as "lawyerphone" and clientHX as "customerphone", so the map keys, not the parameter
     * names, define the request.
     */
    suspend fun createConversation(
        lawyerIdHX: String?,
        clientId: String?,
        clientHX: String?,
        clientName: String?,
        consultWay: Int,
        lawyerId: String?,
        type: Int
    ): JsonObject = getRequestBody(mGson.toJson(hashMapOf(
        "lawyerphone" to lawyerIdHX,
        "customerid" to clientId,
        "customerphone" to clientHX,
        "customername" to clientName,
        "consultWay" to consultWay,
        "lawyerid" to lawyerId,
        "type" to type
    ))).run {
        ApiProvider.api.addConsult(this).apiData()
    }
}
