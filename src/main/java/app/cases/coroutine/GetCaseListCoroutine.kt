package app.cases.coroutine

import com.hyphenate.easeui.jveaseui.cases.viewmodel.CaseCRepository
import com.melsaza.basecomponent.bean.MyCaseListClientBean
import com.melsaza.lawyerclient.ui.cases.viewmodel.CaseListViewCModel

class GetCaseListCoroutine(
    private val model: CaseListViewCModel,
    private val caseid: String
) {

    /**
     * Throws ClassCastException if model.getRepository() is not a CaseCRepository.
     */
    suspend operator fun invoke(
    ): List<MyCaseListClientBean> {
        return (model.getRepository() as CaseCRepository).getCaseList(caseid).apiData()
    }
}
