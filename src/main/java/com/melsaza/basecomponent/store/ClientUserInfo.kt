/*
 * Holds a client account's profile as a data class extending UserInfo; only isLogin has a default
 * (false), so every other field must be passed on construction.
 */
package com.melsaza.basecomponent.store

data class ClientUserInfo(
        var area: String, var city: String, val clevel: Int, val companyname: String, val ctime: Long,
        var headimage : String, val idcode: String, val invitationcode: String, val isstop: Int, val itype: Int,
        val job: String, val money: Int, var nickname: String, val password: String, var province : String,
        var sex: String, val id: String, val username : String, var isLogin: Boolean = false,
        var matchTime : Long, var matchLawyer : Int
):UserInfo()
