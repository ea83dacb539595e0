/*
 * Handles an exception from the profile update. For an ApiException with code 1, it writes the
 * submitted values into the stored user info and sets the EaseUserUtils force-update flag. Every
 * exception then sets the loading flag.
 */
package app.personaldata.task

import com.hyphenate.easeui.utils.EaseUserUtils
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.ui.personaldata.personalviewmodel.PersonalDataViewModel
import com.melsaza.http.api.ApiException
import kotlin.jvm.internal.Ref

/**
 * 修改信息失败的处理ErrorHandler
 *
 * */
internal class AlterPersonalDataErrorHandler(
    private val model: PersonalDataViewModel,
    private val image: Ref.ObjectRef<String?>,
    private val nick: String,
    private val sex: String,
    private val province: String?,
    private val city: String?,
    private val area: String?
) : suspend (Exception) -> Unit {

    override suspend fun invoke(e: Exception) {
        if (e is ApiException && e.code == 1) {
            val userInfo = UserInfoStore.getUserInfo(ClientUserInfo::class.java) as ClientUserInfo
            userInfo.apply {
                // Missing image and region values are stored as empty strings rather than null.
                headimage = image.element.orEmpty()
                nickname = nick
                this.sex = this@AlterPersonalDataErrorHandler.sex
                this.province = this@AlterPersonalDataErrorHandler.province.orEmpty()
                this.city = this@AlterPersonalDataErrorHandler.city.orEmpty()
                this.area = this@AlterPersonalDataErrorHandler.area.orEmpty()
                isLogin = true
            }.also {
                UserInfoStore.userInfo = it
            }
            EaseUserUtils.setForceUpdate(true)
        }
        // Set to true on every call, whether or not the code matched.
        model.loadingLiveData.value = true
    }

}
