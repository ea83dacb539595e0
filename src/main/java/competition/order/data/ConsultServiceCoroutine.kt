package competition.order.data

import com.melsaza.client.bean.CItemCompetitionOrder
import com.melsaza.client.bean.api.APIgetConsultServiceBean
import com.melsaza.client.bean.api.APIgetConsultServiceSearchBean
import com.melsaza.client.ui.competition.viewmodel.CompetitionOrderModel

class ConsultServiceCoroutine(
    private val customerId: String,
    private val model: CompetitionOrderModel,
    private val isRefresh: Boolean
) : suspend () -> MutableList<CItemCompetitionOrder> {
    /**
     * Page size 20 at model.mPage; only the customer id filters, the other two search fields are
     * sent as null.
     */
    override suspend fun invoke() = model.repository.value.getConsultService(
        APIgetConsultServiceBean(
            model.mPage, 20, APIgetConsultServiceSearchBean(customerId, null, null)
        )
    ).list
}
