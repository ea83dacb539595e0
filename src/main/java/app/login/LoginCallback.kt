/*
 * Handles the chat SDK's login result for a LoginActivity observer. On success it loads groups and
 * conversations, saves the user, syncs the push nickname, registers HMS, resets the view model's
 * statusCode and posts true on the login_logout_client event. On the UI thread it also closes the
 * login screens. On error it resets statusCode and shows the SDK's message as a toast on the UI
 * thread.
 */
package app.login

import app.core.activity.ActivityStack
import app.global.AppHolder
import app.ui.switchmap.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.ui.login.LoginActivity

class LoginCallback(
    private val activityOwner: LoginActivity.ClientLoginObserver,
    private val userInfo: ClientUserInfo
) : EMCallBack {
    /**
     * The user info must be stored before the nickname update, because the nickname is read back
     * from UserInfoStore.
     */
    override fun onSuccess() {
        //加载所有群组到内存，如果使用了群组的话
        EMClient.getInstance().groupManager().loadAllGroups()
        //加载所有会话到内存
        EMClient.getInstance().chatManager().loadAllConversations()
        //登录成功保存用户信息
        UserInfoStore.setUserInfo(this.userInfo)
        //同步推送昵称
        EMClient.getInstance().pushManager().updatePushNickname(
            UserInfoStore.getNickName()
        )
        AppHolder.getInstance().registerHuaweiHMS(activityOwner.activity)
        // postValue, unlike setValue, may be called from a thread other than main.
        LoginActivity.viewModelOf(activityOwner.activity).statusCode.postValue(0)
        // LoginRedirect is a stateless singleton, so the same Runnable instance is reused for each
        // success.
        activityOwner.activity.runOnUiThread(LoginRedirect)
        //激活LiveEventBus登录状态
        LiveEventBus.get("login_logout_client", Boolean::class.java).post(true)
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgress(progress: Int, status: String) {
    }

    override fun onError(code: Int, message: String) {
        activityOwner.activity.runOnUiThread {
            // The status is reset before the toast, inside the same UI-thread block.
            LoginActivity.viewModelOf(activityOwner.activity).statusCode.postValue(0)
            ToastUtils.showToast(activityOwner.activity, message)
        }
    }

    object LoginRedirect : Runnable {
        override fun run() {
            ActivityStack.finishActivities(LoginActivity::class.java)
        }
    }
}
