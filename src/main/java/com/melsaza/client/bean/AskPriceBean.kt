package com.melsaza.client.bean

/**
 * 询价页面List数据类
 * @property icon Int
 * @property topTip String
 * @property bottomHint String
 * @property bottomContext String
 * @property isInput Boolean
 */
data class AskPriceBean(
    var icon: Int = 0,
    var topTip: String = "",
    var bottomHint: String = "",
    var bottomContext: String = "",
    var isInput: Boolean = false,
)
