package app.repository.base

import app.base.ui.BaseRepository
import app.core.AppGlobals
import app.core.AppGlobals.UserRole as ROLE
import app.network.api.ApiService
import app.network.api.ApiServices
import com.google.gson.JsonObject
import com.melsaza.basecomponent.bean.APICaseInquiryResult
import com.melsaza.basecomponent.bean.AppUpdateBean
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.basecomponent.bean.CaseInquiryResultBean
import com.melsaza.basecomponent.bean.ConsulTypeBean
import com.melsaza.basecomponent.bean.ImgDataBean
import com.melsaza.http.api.Host
import com.melsaza.http.api.RetrofitClient
import java.io.File

/**
 * Request bodies are built by turning a map or bean into JSON with mGson and sending it to
 * ApiServices.api; getArea sends an empty JSON object. getOrderType and
 * getAppCustomerConsulTypeList both send the key "type", but an Int becomes a number (1)
 * and a String a quoted value ("1").
 */
open class BasePlatRepository : BaseRepository() {

    //检查升级
    suspend fun checkUpdate() = RetrofitClient.getRetrofit(Host.url("http://update.example:2263/")).create(
        ApiService::class.java).run {
        // The result of this when is what checkUpdate returns. Both roles pass "10".
        when (AppGlobals.clientType) {
            ROLE.LAWYER -> checkUpdate("10")
            ROLE.CLIENT -> checkUpdate("10")
        }
    }

    // 获取所有办案区域接口
    suspend fun getArea() = ApiServices.api.getArea(getRequestBody(mGson.toJson(JsonObject()))).apiData()

    // 根据父级节点获取子级所有办案区域接口
    suspend fun getParentArea(parentCode: String) = ApiServices.api.getParentArea(getRequestBody(mGson.toJson(mapOf(Pair("parentCode", parentCode))))).apiData()

    // 获取所有意向案件类型
    suspend fun getOrderType(type: Int) = ApiServices.api.getConsultTypeList(getRequestBody(mGson.toJson(mapOf(Pair("type", type))))).apiData()

    // 获取意向案件咨询类型
    suspend fun getAppCustomerConsulTypeList(type: String) = ApiServices.api.getConsultTypeList(getRequestBody(mGson.toJson(mapOf(Pair("type", type))))).apiData()

    // 计算问诊费用
    suspend fun getCaseInquiryResult(caseInquiryRequestInfo: APICaseInquiryResult) = ApiServices.api.getCaseInquiryResult(getRequestBody(mGson.toJson(caseInquiryRequestInfo))).apiData()

    // 上传图片接口
    suspend fun uploadImg(file: File) = ApiServices.api.uploadImg(getRequestBody(file)).apiData()

    // 上传文件接口
    suspend fun uploadFile(file: File) = ApiServices.api.uploadFile(getRequestBody(file)).apiData()

    // 批量上传图片
    suspend fun uploadImgMultipart(imgs: List<File>) = ApiServices.api.uploadImgMultipart(getRequestBody(imgs)).apiData()

}
