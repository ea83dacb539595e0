/*
 * Gathers the home screen network calls. Each suspend method turns its input into JSON with mGson
 * and wraps it with getRequestBody. It then sends it to one ApiProvider.api endpoint and unwraps
 * the reply with apiData. The calls return two lawyer pages, the banner list and a new
 * consultation, and must run inside a coroutine.
 */
package app.home.data

import app.base.ui.BaseRepository
import app.network.ApiProvider
import com.google.gson.JsonObject
import com.melsaza.basecomponent.bean.PaginationBean
import com.melsaza.client.bean.APIPaginationBean
import com.melsaza.client.bean.BannerBean
import com.melsaza.client.bean.RecommendLawerBean

/**
 * 首页数据获取层
 * Repository 就是对于数据获取方式的封装，它会决定数据获取的优先级与具体的实现方式。Repository的关注点是数据的可用来源，而不是数据被获取后的展示过程。
 */
class HomeRepository : BaseRepository() {

    /**
     * 首页 推荐律师列表
     */
    suspend fun geAppCustomerRecommendLawerList(bean: APIPaginationBean?): PaginationBean<RecommendLawerBean> {
        // The pagination bean is serialized whole, so its fields set the paging; a null bean
        // becomes the JSON literal null.
        val requestBody = getRequestBody(
            mGson.toJson(
                bean
            )
        )
        return ApiProvider.api.getRecommendLawyers(requestBody).apiData()
    }

    /**
     * 首页 认证律师
     */
    suspend fun getAuthenticationLawyer(bean: APIPaginationBean?): PaginationBean<RecommendLawerBean> {
        val requestBody = getRequestBody(
            mGson.toJson(
                bean
            )
        )
        // This builds the same body as the recommended list; only the endpoint differs.
        return ApiProvider.api.getAuthenticatedLawyers(requestBody).apiData()
    }


    /**
     * 首页Banner列表数据
     */
    suspend fun getBannerList(): List<BannerBean> {
        // The body is always {"noticetype":"0"}, with the value sent as a string, not a number.
        val requestBody = getRequestBody(
            mGson.toJson(
                mapOf("noticetype" to "0")
            )
        )
        return ApiProvider.api.getBanners(requestBody).apiData()
    }


    /**
     * 创建会话
     */
    suspend fun createConversation(
        lawyerPhone: String?,
        customerId: String?,
        customerPhone: String?,
        customerName: String?,
        consultWay: Int,
        lawyerId: String?,
        type: Int
    ): JsonObject {
        // consultWay and type go out as JSON numbers and the rest as strings; consultWay is the
        // only camel-case key.
        val requestBody = getRequestBody(
            mGson.toJson(
                mapOf(
                    "lawyerphone" to lawyerPhone,
                    "customerid" to customerId,
                    "customerphone" to customerPhone,
                    "customername" to customerName,
                    "consultWay" to consultWay,
                    "lawyerid" to lawyerId,
                    "type" to type,
                )
            )
        )
        // The raw JsonObject is returned, so callers read the reply fields themselves.
        return ApiProvider.api.addConsult(requestBody).apiData()
    }
}
