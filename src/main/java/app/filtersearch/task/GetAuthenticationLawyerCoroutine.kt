/*
 * Fetches one page of lawyers matching searchBean through the view model's repository and returns
 * only that page's list.
 */
package app.filtersearch.task

import com.melsaza.client.bean.APIPaginationBean
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.ui.filtersearch.viewmodel.FilterSearchViewModel

class GetAuthenticationLawyerCoroutine(
    private val model: FilterSearchViewModel,
    private val searchBean: APISearchBean
) : suspend () -> MutableList<RecommendLawerBean> {

    override suspend operator fun invoke(): MutableList<RecommendLawerBean> {
        // The page index is read from model.mPage when this runs, and the page size is fixed at
        // 20.
        return model.repository.getAuthenticationLawyer(
            APIPaginationBean(
                model.mPage,
                20,
                searchBean
            )
        ).list
    }
}
