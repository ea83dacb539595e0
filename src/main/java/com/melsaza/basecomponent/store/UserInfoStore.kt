/*
 * Keeps one signed-in profile, either a lawyer or a client, as a Gson JSON string stored under
 * SP_USER_INFO and KEY_USER_INFO, plus an in-memory copy in mUser. Reads go through getUserInfo,
 * which fills the copy from storage on first use. setUserInfo writes both the copy and storage,
 * and clearUserInfo empties both. Role-neutral getters check AppGlobals.clientType through
 * isLawyer to pick the lawyer or client field, and the property block at the end exposes the same
 * getters and setters as Kotlin properties.
 */
package com.melsaza.basecomponent.store

import app.core.AppGlobals
import app.ui.switchmap.ToastUtils
import com.google.gson.Gson

/**
 * 用户信息本地存储
 */
object UserInfoStore {
    /**
     * 用户信息
     */
    private const val SP_USER_INFO = "sp_user_info"

    //user information(cache in memory)
    private var mUser: UserInfo? = null
    private const val KEY_USER_INFO = "userInfo"//user information table in SP

    fun getUserId(): String? {
        return if (isLawyer()) getLawyerId() else getCustomerid()
    }

    fun getUserHxId(): String? {
        return if (isLawyer()) getlawyerHXId() else getClinetHXId()
    }

    /**
     * The two roles keep location under different fields (district for lawyers, area for clients),
     * so each role-neutral getter maps to its own field. When nothing is stored, the non-null cast
     * throws rather than returning null.
     */
    fun getCity(): String? {
        return if (isLawyer()) getLawyerCity() else (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).city
    }

    fun getDistrict(): String? {
        return if (isLawyer()) getLawyerDistrict() else (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).area
    }

    fun getProvince(): String? {
        return if (isLawyer()) getLawyerProvince() else (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).province
    }

    fun getNickName(): String? {
        return if (isLawyer()) {
            (getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo).name
        } else (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).nickname
    }

    fun getHeadImageUrl(): String? {
        return if (isLawyer()) {
            (getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo).headImage
        } else (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).headimage
    }

    /**
     * The memory copy is updated before storage is written, so later reads return the new value
     * from mUser. The whole object is serialised each time; there is no partial update.
     */
    fun setUserInfo(userInfo: UserInfo) {
        mUser = userInfo

        ToastUtils.putSpString(SP_USER_INFO, AppGlobals.instance, KEY_USER_INFO, mGson.toJson(userInfo))
    }

    /**
     * The class argument only steers Gson on the first load. Once mUser is set, it is returned
     * as-is whatever class is asked for.
     */
    fun getUserInfo(clazz: Class<out UserInfo>): UserInfo? {
        if (mUser != null)
            return mUser

        val userInfoStr = ToastUtils.getSpString(SP_USER_INFO, AppGlobals.instance, KEY_USER_INFO, "")
        // An empty string, whether nothing was ever stored or clearUserInfo ran, leaves mUser null
        // and the method returns null. Callers using a non-null cast then throw, while
        // getCustomerid's nullable cast yields null.
        if (userInfoStr.isNotEmpty()) {
            mUser = mGson.fromJson(userInfoStr, clazz)
        }
        return mUser
    }

    fun getUserInfoStr(): String {
        return ToastUtils.getSpString(SP_USER_INFO, AppGlobals.instance, KEY_USER_INFO, "")
    }

    /**
     * Lawyers get an empty string and clients get the fixed id string.
     */
    fun getWechatAppId(): String {
        return if (isLawyer()) "" else "YOUR_WECHAT_APP_ID"
    }

    /**
     * just for match lawyer recording it
     */
    fun getMatchCount(): Int {
        return (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).matchLawyer
    }

    /**
     * 设置匹配律师次数
     */
    fun setMatchCount(count: Int) {
        // This is a read-modify-write that returns without touching the store when isLogin() is
        // false. Otherwise it loads the client profile, changes one field and saves the whole
        // object through setUserInfo. Example: setMatchCount(3) saves the profile with matchLawyer
        // = 3, and getMatchCount then reads 3 from the cached copy.
        if (!isLogin()) {
            return
        }
        val user = getUserInfo(ClientUserInfo::class.java) as ClientUserInfo
        user.matchLawyer = count
        setUserInfo(user)
    }

    /**
     * 获得最后匹配律师的时间
     */
    fun getMatchTime(): Long {
        return (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).matchTime
    }

    /**
     * 设置匹配时间
     */
    fun setMatchTime(time: Long) {
        // Same read-modify-write as setMatchCount, applied to matchTime.
        if (!isLogin()) {
            return
        }
        val user = getUserInfo(ClientUserInfo::class.java) as ClientUserInfo
        user.matchTime = time
        setUserInfo(user)
    }

    fun isLawyer(): Boolean {
        return AppGlobals.clientType == AppGlobals.UserRole.LAWYER
    }

    fun getlawyerPSW(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.password
    }

    fun getlawyerHXId(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.hxuserid
    }

    fun getUserPsw(): String {
        // Same role test as isLawyer, written as an identity comparison.
        if (AppGlobals.clientType === AppGlobals.UserRole.LAWYER) {
            val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
            return lawyer.password
        }
        val customer = getUserInfo(ClientUserInfo::class.java) as ClientUserInfo
        return customer.password
    }

    fun getLawyerId(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.id
    }

    fun getLawyerVideoConsultPrice(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.videoConsultPrice
    }

    fun getLawyerAudioConsultPrice(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.audioConsultPrice
    }

    fun getLawyerFontConsultPrice(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.fontConsultPrice
    }

    fun getLawyerMonthlyPackage(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.monthlyPackage
    }

    /** 简介 */
    fun getLawyerIntroduction(): String {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.introduction
    }

    fun getLawyerCity(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.city
    }

    fun getLawyerDistrict(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.district
    }

    fun getLawyerProvince(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.province
    }

    fun getLawyerName(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.name
    }

    /** 所在律所 */
    fun getLawyerFirm(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.lawFirm
    }

    /** 政治面貌 */
    fun getLawyerPoliticalOutlook(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.politicalOutlook
    }

    fun getLawyerGoodat(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.goodat
    }

    /** 开始执业时间 */
    fun getLawyerPracticeBeginTime(): String? {
        val lawyer = getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo
        return lawyer.practiceBeginTime
    }

    /**
     * This is the only getter with a nullable cast, so with no stored profile it returns null
     * instead of throwing. getUserId depends on this for clients.
     */
    fun getCustomerid(): String? {
        return (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo?)?.id
    }

    fun getUserSex(): String? {
        // Lawyers always get an empty string here.
        return if (isLawyer()) "" else (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).sex
    }

    fun getClientName(): String? {
        return (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).nickname
    }

    fun getClientPhone(): String? {
        return (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).username
    }

    fun getClinetHXId(): String? {
        return (getUserInfo(ClientUserInfo::class.java) as ClientUserInfo).hxuserid
    }

    /**
     * This is a property rather than a function, but it reads the lawyer account the same way as
     * the other lawyer getters.
     */
    val LawyerAccount: String
        get() = (getUserInfo(LawyerUserInfo::class.java) as LawyerUserInfo).account

    fun clearUserInfo() {
        // The cache is dropped before the store is cleared because getUserInfo returns mUser
        // without looking at storage. A leftover copy would keep answering reads after the stored
        // entry is gone.
        mUser = null
        ToastUtils.clearSp(SP_USER_INFO, AppGlobals.instance)
    }

    /**
     * Built lazily, on the first serialise or parse.
     */
    private val mGson by lazy { Gson() }

    // The same values in property form, as the Kotlin callers read and write them
    val userId: String? @JvmName("userIdValue") get() = getUserId()
    val userHxId: String? @JvmName("userHxIdValue") get() = getUserHxId()
    val city: String? @JvmName("cityValue") get() = getCity()
    val district: String? @JvmName("districtValue") get() = getDistrict()
    val province: String? @JvmName("provinceValue") get() = getProvince()
    val nickName: String? @JvmName("nickNameValue") get() = getNickName()
    val headImageUrl: String? @JvmName("headImageUrlValue") get() = getHeadImageUrl()
    val userPsw: String @JvmName("userPswValue") get() = getUserPsw()
    val customerid: String? @JvmName("customeridValue") get() = getCustomerid()
    val userSex: String? @JvmName("userSexValue") get() = getUserSex()
    val clientName: String? @JvmName("clientNameValue") get() = getClientName()
    val clinetHXId: String? @JvmName("clinetHXIdValue") get() = getClinetHXId()
    val isLawyer: Boolean @JvmName("isLawyerValue") get() = isLawyer()
    /**
     * The getter and setter share the JVM name matchCountValue. They differ in parameters, so both
     * overloads compile. Assignment goes through setMatchCount and is ignored when isLogin() is
     * false.
     */
    var matchCount: Int
        @JvmName("matchCountValue") get() = getMatchCount()
        @JvmName("matchCountValue") set(value) = setMatchCount(value)
    var matchTime: Long
        @JvmName("matchTimeValue") get() = getMatchTime()
        @JvmName("matchTimeValue") set(value) = setMatchTime(value)
    /**
     * The getter picks the class to parse by role, which only matters when nothing is cached yet.
     * The setter's !! makes assigning null throw NullPointerException instead of clearing
     * anything; clearing goes through clearUserInfo.
     */
    var userInfo: UserInfo?
        @JvmName("userInfoValue") get() = getUserInfo(if (isLawyer()) LawyerUserInfo::class.java else ClientUserInfo::class.java)
        @JvmName("userInfoValue") set(value) = setUserInfo(value!!)
}
