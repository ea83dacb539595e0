/*
 * Serializes the given consult-service bean to JSON with mGson, wraps it as a request body, posts
 * it through ApiProvider's addConsultService, and returns the unwrapped String result.
 */
package app.consult.repository

import app.network.ApiProvider
import app.repository.base.BasePlatRepository
import com.melsaza.client.bean.AppCustomerZConsultServiceBean

class ConsulRepository : BasePlatRepository() {

    /**
     * 添加咨询服务
     * @param consultService 咨询服务对象，包含咨询的相关信息
     * @return 接口返回的String类型数据
     */
     suspend fun addAppCustomerZConsultService(consultService: AppCustomerZConsultServiceBean): String {
        return ApiProvider.api.addConsultService(getRequestBody(mGson.toJson(consultService))).apiData()
    }
}
