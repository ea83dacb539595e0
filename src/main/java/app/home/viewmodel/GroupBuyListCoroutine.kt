/*
 * Loads one page of group-buy entries for the model's current page, twenty per page with both
 * search fields empty, and publishes the resulting list to the model's spellGroups value.
 */
package app.home.viewmodel

import app.network.ApiProvider
import com.melsaza.client.bean.PaginationBean
import com.melsaza.client.bean.SearchBean
import com.melsaza.client.ui.home.viewmodel.HomeModel

suspend fun HomeModel.loadGroupBuyList(){
    // the request bean is sent as a JSON request body
    val json = repository.mGson.toJson(
        PaginationBean(
            mPage,
            20,
            SearchBean(
                "",
                "",
            )
        )
    )
    spellGroups.value = ApiProvider.api.getGroupBuyList(repository.getRequestBody(json)).apiData().list
}
