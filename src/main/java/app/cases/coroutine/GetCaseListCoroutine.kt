package app.cases.coroutine

import com.hyphenate.easeui.jveaseui.cases.viewmodel.CaseCRepository
import com.melsaza.basecomponent.bean.MyCaseListClientBean
import com.melsaza.lawyerclient.ui.cases.viewmodel.CaseListViewCModel

class GetCaseListCoroutine(
    private val model: CaseListViewCModel,
    private val caseid: String?
) : suspend () -> MutableList<MyCaseListClientBean> {

    /**
     * Throws ClassCastException if model.getRepository() is not a CaseCRepository.
     */
    override suspend operator fun invoke(
    ): MutableList<MyCaseListClientBean> {
        return (model.repository as CaseCRepository).getCaseList(caseid).apiData().toMutableList()
    }
}
