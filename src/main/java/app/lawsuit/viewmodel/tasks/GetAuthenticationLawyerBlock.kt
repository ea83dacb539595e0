/*
 * Fetches one page of recommended entries using the view model's current mPage, a fixed page size
 * of 20 and the given search filter, returning just the list.
 */
package app.lawsuit.viewmodel.tasks

import com.melsaza.client.bean.APIPaginationBean
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.ui.lawsuit.viewmodel.LawsuitViewModel

suspend fun LawsuitViewModel.getAuthenticationLawyerBlock(searchBean: APISearchBean): List<RecommendLawerBean> {
    return repository.value.geAppCustomerRecommendLawerList(
        APIPaginationBean(
            mPage,
            20,
            searchBean
        )
    ).list
}
