/*
 * Fetches one page of the group-buy list, and wraps that call as a suspend lambda object so it can
 * be passed as a request block.
 */
package app.weldelix.detail.task

import com.melsaza.client.bean.PaginationBean
import com.melsaza.client.bean.SearchBean
import com.melsaza.client.bean.WeldeLix
import com.melsaza.client.ui.weldelix.viewmodel.AllWeldeLixViewModel
import app.network.ApiProvider

/**
 * Posts the view model's current mPage with a page size of 20 and an empty search, then returns
 * that page's list.
 */
suspend fun AllWeldeLixViewModel.groupBuyList(): List<WeldeLix> {
    val repository = repositoryLazy.value
    val requestBody = repository.getRequestBody(repository.mGson.toJson(
            PaginationBean(mPage, 20, SearchBean("", ""))))
    return ApiProvider.api.getGroupBuyList(requestBody).apiData().list
}

/**
 * groupBuyList() as the request block AllWeldeLixListFragment hands to getListData.
 */
class GroupBuyListContinuation(private val viewModel: AllWeldeLixViewModel) : suspend () -> MutableList<WeldeLix> {
    override suspend fun invoke(): MutableList<WeldeLix> = viewModel.groupBuyList().toMutableList()
}
