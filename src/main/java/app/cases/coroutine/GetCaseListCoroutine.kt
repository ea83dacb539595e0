/*
 * A suspend function object that, when invoked, fetches the case list for caseid (possibly null)
 * from the model's repository and returns the apiData() result as a mutable list.
 */
package app.cases.coroutine

import com.melsaza.basecomponent.bean.MyCaseListClientBean
import com.melsaza.lawyerclient.ui.cases.viewmodel.CaseListViewCModel

class GetCaseListCoroutine(
    private val model: CaseListViewCModel,
    private val caseid: String?
) : suspend () -> MutableList<MyCaseListClientBean> {

    override suspend operator fun invoke(
    ): MutableList<MyCaseListClientBean> {
        return model.repository.getCaseList(caseid).apiData().toMutableList()
    }
}
