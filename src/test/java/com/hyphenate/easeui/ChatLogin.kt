package com.hyphenate.easeui

import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.db.DemoDBManager
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore

/** Logs a seeded customer in as the login screen does: the user stored, the chat users' cache switched, the chat account signed in. */
fun loginCustomer(id: Int, nickname: String) {
    val phone = "1380000000$id"
    UserInfoStore.setUserInfo(Gson().fromJson("""{"id":"$id","username":"$phone","nickname":"$nickname","password":"pw",
        "hxuserid":"${phone}y","area":"","city":"","province":"","sex":"","headimage":""}""", ClientUserInfo::class.java))
    EMClient.getInstance().logout(true)
    DemoDBManager.getInstance().closeDB()
    EaseModule.getInstance().setCurrentUserName("${phone}y")
    EMClient.getInstance().login("${phone}y", "pw", object : EMCallBack {
        override fun onSuccess() {}
        override fun onError(code: Int, error: String?) = throw AssertionError(error)
        override fun onProgress(progress: Int, status: String?) {}
    })
}
