/*
 * Click handler that gathers the edited nickname, sex and region from the personal-data screen and
 * hands them, with an optional camera photo, to the view model's profile update.
 */
package app.personaldata.listener

import android.text.TextUtils
import android.view.View
import app.ui.switchmap.ToastUtils
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.ui.personaldata.PersonalDataActivity
import java.io.File

/**
 * @description:  个人资料修改
 */
internal class SaveProfileClickListener(private val activity: PersonalDataActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val nick = activity.nicknameText.text.toString().trim { it <= ' ' }
        // A nickname that is blank after trimming stops the save with a toast; sex is not checked.
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.showToast("昵称不能为空")
            return
        }
        val sex = activity.sexText.text.toString().trim { it <= ' ' }
        val viewModel = activity.mViewModel
        val file = if (!TextUtils.isEmpty(activity.cameraPath)) File(activity.cameraPath) else null
        viewModel.alterPersonalData(file, UserInfoStore.headImageUrl, nick, sex, activity.province, activity.city, activity.district)
    }

}
