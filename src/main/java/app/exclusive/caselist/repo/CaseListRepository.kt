/*
 * Loads one page of customer cases. The request bean is turned into JSON with the inherited Gson
 * and wrapped as a request body. It is then sent through ApiProvider's getCustomerCases, and
 * apiData unwraps the reply into a PaginationBean.
 */
package app.exclusive.caselist.repo

import app.network.ApiProvider
import app.repository.base.BasePlatRepository
import com.melsaza.basecomponent.bean.PaginationBean
import com.melsaza.client.bean.CustomerZCaseBean
import com.melsaza.client.bean.api.APIgetCustomerZCaseListBean

class CaseListRepository : BasePlatRepository() {
    suspend fun loadCaseList(bean: APIgetCustomerZCaseListBean): PaginationBean<CustomerZCaseBean> {
        val requestBody = getRequestBody(mGson.toJson(bean))
        return ApiProvider.api.getCustomerCases(requestBody).apiData()
    }
}
