/*
 * Loads one page of lawyer offers for a consult service. invoke asks the model's repository for
 * page model.mPage with a page size of 20, filtered by consultServiceId, and returns only the list
 * from the paginated result.
 */
package competition.order.data

import com.melsaza.client.bean.LawyerOfferBean
import com.melsaza.client.bean.api.APIgetLawyerOfferBean
import com.melsaza.client.bean.api.APIgetLawyerOfferSearchBean
import com.melsaza.client.ui.competition.viewmodel.CompetitionOrderLawyerOfferModel

class LawyerOfferCoroutine(
    private val model: CompetitionOrderLawyerOfferModel, private val consultServiceId: String
) : suspend () -> MutableList<LawyerOfferBean> {
    override suspend fun invoke() = model.repository.value.getLawyerOffer(
        APIgetLawyerOfferBean(
            model.mPage, 20, APIgetLawyerOfferSearchBean(consultServiceId)
        )
    ).list
}
