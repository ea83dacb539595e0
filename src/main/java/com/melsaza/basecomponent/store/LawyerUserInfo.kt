package com.melsaza.basecomponent.store

/**
 * A lawyer's account and profile, as the lawyer app stores it and as getLawyerInfo returns it.
 * Prices are held as text.
 */
data class LawyerUserInfo(
    val id: String,
    val account: String,
    val password: String,
    val name: String,
    val phone: String,
    val headImage: String,
    val isVip: Boolean,
    val videoConsultPrice: String,
    val audioConsultPrice: String,
    val fontConsultPrice: String,
    val monthlyPackage: String,
    val introduction: String,
    val province: String?,
    val city: String?,
    val district: String?,
    val lawFirm: String?,
    val politicalOutlook: String?,
    val goodat: String?,
    val practiceBeginTime: String?,
    val serverTime: Int,
    val serviceNum: Int,
    val goodEvaluate: Int
) : UserInfo()
