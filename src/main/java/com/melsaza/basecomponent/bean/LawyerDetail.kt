/*
 * Groups a lawyer's data with firm details, image and honor lists, and counts; only lawyer is var,
 * so it can be reassigned.
 */
package com.melsaza.basecomponent.bean

data class LawyerDetail(
        val goodEvaluate: Int,
        val isGoodLawyer: Int,
        var lawyer: LawyerInfo,
        val rlawfirm: Rlawfirm,
        val rlawfirmimgs: List<Rlawfirmimg>,
        val rlawfirmrongyus: List<RlawFimHonor>,
        val rlawyerrongyus: List<LawyerHonor>,
        val serverTime: Int,
        val zconsultCount: Int
)
