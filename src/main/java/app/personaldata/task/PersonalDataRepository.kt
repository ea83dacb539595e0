/*
 * Network calls for the personal-data screen: one posts the profile fields as a JSON body, the
 * other uploads an image file; both unwrap the response with apiData.
 */
package app.personaldata.task

import app.network.ApiProvider
import app.network.api.ApiServices
import app.repository.base.BasePlatRepository
import com.melsaza.basecomponent.bean.ImgDataBean
import com.melsaza.basecomponent.store.UserInfoStore
import java.io.File

class PersonalDataRepository : BasePlatRepository() {
    //修改个人资料
    suspend fun alterPersonalData(headImageUrl: String?, nickname: String, sex: String, province: String?, city: String?, area: String?): Any {
        // The user id is read from UserInfoStore at call time, not passed in.
        return ApiProvider.api.updateCustomerInfo(
                getRequestBody(mGson.toJson(mapOf(
                        "headimage" to headImageUrl,
                        "id" to UserInfoStore.userId,
                        "nickname" to nickname,
                        "sex" to sex,
                        "province" to province,
                        "city" to city,
                        "area" to area)))).apiData()
    }

    //修改头像图片
    suspend fun uploadHeadImage(file: File): ImgDataBean = ApiServices.api.uploadImg(getRequestBody(file)).apiData()

}
