package com.melsaza.client.ui.main

import androidx.lifecycle.Observer
import app.core.activity.ActivityStack
import com.melsaza.client.ui.login.LoginActivity

/**
 * 监听用户登录 BEGIN
 */
object LoginStateObserver : Observer<Boolean> {
    override fun onChanged(loggedIn: Boolean) {
        // The login state changed to logged out (the session is no longer valid): log in again.
        if(!loggedIn) {
            //打开登录页面
            ActivityStack.instance.startActivity(LoginActivity::class.java)
        }
    }
}
/**
 * 监听用户登录 END
 */
