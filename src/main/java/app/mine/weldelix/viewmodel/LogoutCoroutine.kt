/*
 * Clears stored user info, then logs EMClient out, passing true.
 */
package app.mine.weldelix.viewmodel

import com.hyphenate.chat.EMClient
import com.melsaza.basecomponent.store.UserInfoStore

fun logoutCoroutine() {
    UserInfoStore.clearUserInfo()
    EMClient.getInstance().logout(true)
}
