/*
 * Login checks that treat a stored profile as logged in, choosing the lawyer or client profile
 * type by isLawyer().
 */
package com.melsaza.basecomponent.store

import app.core.AppGlobals
import app.ui.switchmap.ToastUtils
import app.ui.switchmap.ToastUtils.callback as loginCallback
import com.melsaza.basecomponent.R

fun isLogin(): Boolean {
    return UserInfoStore.getUserInfo(if (UserInfoStore.isLawyer() ) LawyerUserInfo::class.java else ClientUserInfo::class.java) != null
}

fun checkLogin(ok: (()->Unit)? = null) {
    AppGlobals.apply {
        // When not logged in, ok is skipped; a toast is shown and the login callback fires if set.
        if(isLogin()) ok?.invoke() else {
            ToastUtils.showToast(instance, R.string.login_please)
            loginCallback?.onConfirm()
        }
    }
}
