/*
 * A Retrofit interface for the customer-side endpoints, all sent as POST. Each suspend function
 * takes a RequestBody that the caller has already built, so field names and encoding are not
 * checked here. Each returns an ApiResult holding a PaginationBean page, a single bean, a plain
 * list (banners), a String, a raw JsonObject (addConsult, which the caller parses) or Any.
 * ApiProvider creates the one implementation that is used.
 */
package app.network

import com.melsaza.basecomponent.bean.PaginationBean
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.client.bean.BannerBean
import com.melsaza.client.bean.CAddZenquiryKeFuBean
import com.melsaza.client.bean.CItemCompetitionOrder
import com.melsaza.client.bean.CZenquiryBean
import com.melsaza.client.bean.CustomerZCaseBean
import com.melsaza.client.bean.LawyerOfferBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.bean.ServiceRecord
import com.melsaza.client.bean.WeldeLix
import com.melsaza.client.bean.WeldeLixDetail
import com.melsaza.client.bean.WeldeLixMenber
import com.melsaza.http.api.ApiResult
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL has. The recommended and authenticated lawyer calls
 * share one page type, and so do the two WeldeLix group lists.
 */
interface ApiService {

    //推荐律师
    @POST("/appcustomer/geAppCustomerRecommendLawerList")
    suspend fun getRecommendLawyers(@Body request: RequestBody): ApiResult<PaginationBean<RecommendLawerBean>>

    //认证律师
    @POST("/appcustomer/getAuthenticationLawyer")
    suspend fun getAuthenticatedLawyers(@Body request: RequestBody): ApiResult<PaginationBean<RecommendLawerBean>>

    //获取律师可用优惠方案列表
    @POST("/appcustomer/getLawyerOffer")
    suspend fun getLawyerOffers(@Body request: RequestBody): ApiResult<PaginationBean<LawyerOfferBean>>

    //客户案件列表
    @POST("/appcustomer/getCustomerZCaseList")
    suspend fun getCustomerCases(@Body request: RequestBody): ApiResult<PaginationBean<CustomerZCaseBean>>

    //发起服务
    @POST("/appcustomer/AddAppCustomerZConsultService")
    suspend fun addConsultService(@Body request: RequestBody): ApiResult<String>

    //服务列表
    @POST("/appcustomer/getConsultService")
    suspend fun getConsultServices(@Body request: RequestBody): ApiResult<PaginationBean<CItemCompetitionOrder>>

    //合群购买
    @POST("/appcustomer/getCustomerZGroupList")
    suspend fun getSpellGroups(@Body request: RequestBody): ApiResult<PaginationBean<WeldeLix>>

    //发起服务-添加服务信息
    @POST("/appcustomer/AddConsult")
    suspend fun addConsult(@Body request: RequestBody): ApiResult<JsonObject>

    //客户端手机验证码
    @POST("/appcustomer/getAppCustomerMsgCode")
    suspend fun getMsgCode(@Body request: RequestBody): ApiResult<String>

    //客户端登录
    @POST("/appcustomer/submitAppCustomerLogin")
    suspend fun submitLogin(@Body request: RequestBody): ApiResult<ClientUserInfo>

    //获取"已服务"列表
    @POST("/appcustomer/getConsultByLawyer")
    suspend fun getConsultsByLawyer(@Body request: RequestBody): ApiResult<PaginationBean<ServiceRecord>>

    // 用户信息修改
    @POST("/appcustomer/updateAppCustomerInfo")
    suspend fun updateCustomerInfo(@Body request: RequestBody): ApiResult<Any>

    //合群列表
    @POST("/appcustomer/groupBuyList")
    suspend fun getGroupBuyList(@Body request: RequestBody): ApiResult<PaginationBean<WeldeLix>>

    //合群成员列表
    @POST("/appcustomer/groupBuyMemberList")
    suspend fun getGroupBuyMembers(@Body request: RequestBody): ApiResult<PaginationBean<WeldeLixMenber>>

    //用户对律师服务回复
    @POST("/appcustomer/addZenquiryKeFu")
    suspend fun addFollowUp(@Body request: RequestBody): ApiResult<CAddZenquiryKeFuBean>

    //提交咨询
    @POST("/appcustomer/addZenquiry")
    suspend fun addZenquiry(@Body request: RequestBody): ApiResult<CZenquiryBean>

    //获取轮播列表
    @POST("/appcustomer/getBannerList")
    suspend fun getBanners(@Body request: RequestBody): ApiResult<List<BannerBean>>

    //获取合群详细信息
    @POST("/appcustomer/groupBuyDetail")
    suspend fun getGroupBuyDetail(@Body request: RequestBody): ApiResult<WeldeLixDetail>

    //提交反馈
    @POST("/appcustomer/feedbackSubmit")
    suspend fun submitFeedback(@Body request: RequestBody): ApiResult<Any>

    //添加合群成员
    @POST("/appcustomer/addGroupBuyMember")
    suspend fun addGroupBuyMember(@Body request: RequestBody): ApiResult<WeldeLixMenber>

    companion object {
        const val begin = 0
    }
}
