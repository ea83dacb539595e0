/*
 * Builds JSON request bodies from maps through the inherited mGson and getRequestBody, and returns
 * the unwrapped apiData of the detail and add-member calls.
 */
package app.weldelix.detail.task

import app.base.ui.BaseRepository
import app.network.ApiProvider
import com.melsaza.client.bean.WeldeLixDetail
import com.melsaza.client.bean.WeldeLixMenber

class SGDetailRepository: BaseRepository() {

    suspend fun groupBuyDetail(id: String, customerId: String): WeldeLixDetail {
        val map = mutableMapOf<String, String>()
        map["customerId"] = customerId
        map["id"] = id
        var json = mGson.toJson(map)
        return ApiProvider.api.getGroupBuyDetail(getRequestBody(json)).apiData()
    }

    /**
     * customerId, groupBuyId and payType are sent as numbers, so each must parse with toInt. A
     * non-numeric string throws NumberFormatException before any request is sent.
     */
    suspend fun addGroupBuyMember(customerId: String, groupBuyId: String, orderNo: String, payType: String, phone: String): WeldeLixMenber {
        val map = mutableMapOf<String, Any>()
        map["customerId"] = customerId.toInt()
        map["groupBuyId"] = groupBuyId.toInt()
        map["orderNo"] = orderNo
        map["payType"] = payType.toInt()
        map["phone"] = phone
        return ApiProvider.api.addGroupBuyMember(getRequestBody(mGson.toJson(map))).apiData()
    }
}
