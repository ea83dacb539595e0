package support

import com.google.gson.Gson
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore

/** Stores a seeded customer as the logged-in user, as a finished login does (null: logged out). */
fun loginAs(id: Int?, nickname: String = "客户$id") {
    UserInfoStore.clearUserInfo()
    if (id == null) return
    val json = """{"id":"$id","username":"1380000000$id","nickname":"$nickname","hxuserid":"1380000000${id}y",
        "area":"","city":"","province":"","sex":"","headimage":"","password":"pw","matchTime":0,"matchLawyer":0}"""
    UserInfoStore.setUserInfo(Gson().fromJson(json, ClientUserInfo::class.java))
}
