package com.melsaza.basecomponent.bean

/**
 * 律所荣誉
 */
data class LawFirmImgs(
        var title: String,
        var list: List<RlawFimHonor>
)
