/*
 * Holds one lawyer's account, contact, credential, consultation-price and activity-statistics
 * record as a single Kotlin data class, with no logic beyond the equals, hashCode, toString, copy
 * and component functions the compiler generates.
 */
package com.melsaza.basecomponent.bean

/**
 * No constructor parameter has a default, so callers must pass every field. The generated members
 * cover all of them. Only the fields typed with ? may be null. Fields typed Any or Any? carry no
 * fixed type, so readers must check the runtime type before use. The consult prices,
 * politicalOutlook and the trailing counters are var and can change after construction.
 */
data class LawyerInfo(
        val account: String,
        val address: String,
        val allowjiedantime: Any,
        val areasOfExpertise: Any?,
        var audioconsultprice: String?,
        val balance: String,
        val city: String,
        val clientId: Any,
        val createTime: String,
        val departmentId: Any,
        val device: String,
        val district: String,
        val enable: String,
        var fontconsultprice: String,
        val fromPhone: String,
        val gender: String,
        val goodat: String,
        val headimage: String,
        val id: String,
        val introduction: String,
        val isFayuan: Any,
        val isOnline: String,
        val isRenShe: Any?,
        val isService: String,
        val lawFirm: String,
        val lawFirmId: String?,
        val lawFirmIntroduction: String,
        val lawyerCertificate: String,
        val lawyerCertificateCheck: String,
        val lawyerCertificateNumber: String,
        val mechanismId: String,
        val monthlypackage: String,
        val name: String,
        val password: String,
        val phone: String,
        var politicalOutlook: String,
        val practiceBeginTime: String,
        val praiseRate: String,
        val professionalyears: String,
        val province: String,
        val recommend: Any,
        val servicenum: String,
        val token: Any?,
        val type: String,
        val userName: String,
        var videoconsultprice: String,
        val withdrawal: String,
        var serverTime: Int,//服务时长
        var goodevaluate: Int,          //好评数量
        var isVip: Boolean,                   //是否VIP
        var zconsultCount: Int,             //总咨询量
        var isGoodLawyer: Int,              //是否为优秀律师
        var casenum: Int,                     //代理的案件总量
        var consultnum: Int,                 //在咨询人数
        var hxuserid: String           //环信账号
)
