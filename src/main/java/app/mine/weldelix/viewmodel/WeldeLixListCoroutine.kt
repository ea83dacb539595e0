/*
 * Fetches one page of the user's WeldeLix list. It builds a request from the view model's current
 * page, a page size of 20 and a user-id filter, serializes it with the service's Gson, posts it
 * through getSpellGroups and returns the unwrapped list.
 */
package app.mine.weldelix.viewmodel

import app.network.ApiProvider
import com.melsaza.client.bean.WeldeLix
import com.melsaza.client.bean.api.APIgetCustomerZCaseListBean
import com.melsaza.client.bean.api.APIgetCustomerZCaseSearchBean
import com.melsaza.client.ui.mine.viewmodel.MyWeldeLixViewModel

suspend fun weldeLixListCoroutine(
    userId: String,
    model: MyWeldeLixViewModel,
    loadMore: Boolean
): List<WeldeLix> {
    val remote = model.service
    val bodyData = APIgetCustomerZCaseListBean(
        model.mPage,
        20,
        APIgetCustomerZCaseSearchBean("", userId)
    )
    val realBody = remote.mGson.toJson(bodyData)
    val result = ApiProvider.api.getSpellGroups(remote.getRequestBody(realBody))
    val data = result.apiData()
    return data.list
}
