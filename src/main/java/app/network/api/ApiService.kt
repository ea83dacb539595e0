/*
 * Declares the Retrofit endpoints the app calls, as suspend functions to be invoked from a
 * coroutine. Most requests send a caller-built RequestBody unchanged, so the caller chooses its
 * content type and encoding. The upload calls send multipart parts instead. Responses are
 * converted into ApiResult, into ApiResultDatet for the two area lists, or into a bare
 * AppUpdateBean for the update check, so callers unwrap them differently. ApiServices turns the
 * interface into usable instances.
 */
package app.network.api

import com.melsaza.basecomponent.bean.AppUpdateBean
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.basecomponent.bean.CaseDetailClientBean
import com.melsaza.basecomponent.bean.CaseDetailViewpagerBean
import com.melsaza.basecomponent.bean.CaseInquiryResultBean
import com.melsaza.basecomponent.bean.ChatInfo
import com.melsaza.basecomponent.bean.ConsulTypeBean
import com.melsaza.basecomponent.bean.EaseHeadBean
import com.melsaza.basecomponent.bean.ImgDataBean
import com.melsaza.basecomponent.bean.LawyerDetail
import com.melsaza.basecomponent.bean.MyCaseListClientBean
import com.melsaza.basecomponent.store.LawyerUserInfo
import com.melsaza.http.api.ApiResult
import com.melsaza.http.api.ApiResultDatet
import com.pay.PayBean
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    /**
     * These members sit in a companion object, so they are not part of the proxy Retrofit
     * generates from the interface methods.
     */
    companion object {
        /**
         * Computed once, when the companion is first loaded. beginStartCode returns 0, so
         * startCode is 0.
         */
        val startCode: Int = beginStartCode()

        /**
         * The result is cached in startCode, so a changed value is seen only from the next process
         * start.
         */
        private fun beginStartCode(): Int = 0
    }

    /**
     * 获取地区列表
     */
    @POST("/plat/getArea")
    suspend fun getArea(
        @Body body: RequestBody
    ): ApiResultDatet<List<AreaBean>>

    /**
     * 咨询投诉
     */
    @POST("/appcustomer/addConsultTouSu")
    suspend fun addConsultComplaint(
        @Body body: RequestBody
    ): ApiResult<Int>

    /**
     * 获取案件列表
     */
    @POST("/appcustomer/getCaseList")
    suspend fun getCaseList(
        @Body body: RequestBody
    ): ApiResult<List<MyCaseListClientBean>>

    /**
     * 确认案件信息
     */
    @POST("/appcustomer/caseConfirm")
    suspend fun confirmCase(
        @Body body: RequestBody
    ): ApiResult<JSONObject>

    /**
     * 获取案件详情
     */
    @POST("/appcustomer/getCase")
    suspend fun getCase(
        @Body body: RequestBody
    ): ApiResult<CaseDetailClientBean>

    /**
     * 追加保证金
     */
    @POST("/appcustomer/addCaseDeposit")
    suspend fun addCaseDeposit(
        @Body body: RequestBody
    ): ApiResult<Any>


    /**
     * 更新案件
     */
    @POST("/appcustomer/updateCase")
    suspend fun updateCase(@Body body: RequestBody): ApiResult<JSONObject>

    /**
     * 初步询问结果
     */
    @POST("/plat/getCaseInquiryResult")
    suspend fun getCaseInquiryResult(
        @Body body: RequestBody
    ): ApiResult<CaseInquiryResultBean>

    /**
     * 案件小结
     */
    @POST("/appLawer/geAppLawerCaseFeedBackList")
    suspend fun getFeedBackList(
        @Body body: RequestBody
    ): ApiResult<List<CaseDetailViewpagerBean>>

    /**
     * 结案报告
     */
    @POST("/appLawer/geAppLawerCasePresslList")
    suspend fun getPressList(
        @Body body: RequestBody
    ): ApiResult<List<CaseDetailViewpagerBean>>

    /**
     * 缴费文书
     */
    @POST("/appLawer/geAppLawerCasePayList")
    suspend fun getPayList(
        @Body body: RequestBody
    ): ApiResult<List<CaseDetailViewpagerBean>>

    /**
     * 案件反馈留言
     */
    @POST("/appcustomer/updateUserFeedBack")
    suspend fun updateUserFeedBack(
        @Body body: RequestBody
    ): ApiResult<JSONObject>

    /**
     * 新增服务咨询
     */
    @POST("/appcustomer/AddServiceConsult")
    suspend fun addServiceConsult(
        @Body body: RequestBody
    ): ApiResult<String>

    /**
     * 获取咨询信息
     */
    @POST("/appcustomer/getConsultInfo")
    suspend fun getConsultInfo(
        @Body body: RequestBody
    ): ApiResult<ChatInfo>

    /**
     * 获取律师详情
     */
    @POST("/appcustomer/getLawyerDetail")
    suspend fun getLawyerDetail(
        @Body body: RequestBody
    ): ApiResult<LawyerDetail>

    /**
     * 获取律师信息
     */
    @POST("/appcustomer/getLawyerInfo")
    suspend fun getLawyerInfo(
        @Body body: RequestBody
    ): ApiResult<LawyerUserInfo>

    /**
     * 咨询评分
     */
    @POST("/appcustomer/updateConsultEvaluate")
    suspend fun updateConsultEvaluate(
        @Body body: RequestBody
    ): ApiResult<JSONObject>

    /**
     * 咨询时间更新
     */
    @POST("/appcustomer/updateConsultTime")
    suspend fun updateConsultTime(
        @Body body: RequestBody
    ): ApiResult<JSONObject>

    /**
     * 获取检查更新
     */
    @GET("appupdate/appUpdate/checkUpdate")
    suspend fun checkUpdate(@Query("id") appId: String): AppUpdateBean

    /**
     * 新增聊天消息
     */
    @POST("/appcustomer/addZConsultChatRecord")
    suspend fun addChatRecord(
        @Body body: RequestBody
    ): ApiResult<JsonObject>

    /**
     * 根据环信信息获取，用户信息
     */
    @POST("/appLawer/getHxConsultByGroupOrId")
    suspend fun getConsultByGroupOrId(
        @Body body: RequestBody
    ): ApiResult<EaseHeadBean>

    /**
     * 上传资源文件
     */
    @Multipart
    @POST("/upload/uploadFile")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResult<ImgDataBean>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/upload/uploadImg")
    suspend fun uploadImg(@Part file: MultipartBody.Part): ApiResult<ImgDataBean>

    /**
     * 获取问题列表
     */
    @POST("/appcustomer/getAppCustomerConsulTypeList")
    suspend fun getConsultTypeList(
        @Body body: RequestBody
    ): ApiResult<List<ConsulTypeBean>>

    /**
     * 添加会员
     */
    @POST("/appcustomer/addVipUser")
    suspend fun addVipUser(
        @Body body: RequestBody
    ): ApiResult<Int>

    /**
     * 获取父级地区列表
     */
    @POST("/plat/getParentArea")
    suspend fun getParentArea(
        @Body body: RequestBody
    ): ApiResultDatet<List<AreaBean>>

    /**
     * 微信支付
     */
    @POST("/wx/pay")
    suspend fun payWechat(
        @Body body: RequestBody
    ): ApiResult<PayBean>

    /**
     * 上传多张图片
     */
    @Multipart
    @POST("/upload/uploadImgMultipart")
    suspend fun uploadImgMultipart(@Part file: List<MultipartBody.Part>): ApiResult<ImgDataBean>
}
