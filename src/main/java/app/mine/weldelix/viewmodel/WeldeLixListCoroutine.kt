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
    // The view model's service must be set before this runs, or the non-null assertion throws.
    val r = model.service
    // Pages are a fixed 20 items, numbered by the model's mPage.
    val bodyData = APIgetCustomerZCaseListBean(
        model.mPage,
        20,
        APIgetCustomerZCaseSearchBean("", userId)
    )
    val realBody = r.mGson.toJson(bodyData)
    val result = ApiProvider.api.getSpellGroups(r.getRequestBody(realBody))
    val data = result.apiData()
    // Unchecked cast: element types are not verified here.
    return data.list as List<WeldeLix>
}
