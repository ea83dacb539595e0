/*
 * Builds a paging request for the home model's current page, twenty lawyers per page, filtered by
 * the given search bean. It sends the request through the repository and returns that page's list.
 */
package app.home.viewmodel

import com.melsaza.basecomponent.bean.PaginationBean
import com.melsaza.client.bean.APIPaginationBean
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.ui.home.viewmodel.HomeModel

suspend fun HomeModel.loadAuthenticationLawyer(searchBean: APISearchBean):List<RecommendLawerBean>{
    return repository.getAuthenticationLawyer(APIPaginationBean(
        indexPage = mPage,
        pageSize = 20,
        searchbean = searchBean
    )).list
}
