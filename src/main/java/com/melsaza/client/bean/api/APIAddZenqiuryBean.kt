/*
 * Immutable holder of a region, case type and money amount; area, city and casetypeid have
 * defaults, and zcustomerid is the only nullable field.
 */
package com.melsaza.client.bean.api

data class APIAddZenqiuryBean(
    val area: String = "",
    val casetype: String,
    val casetypeid: String = "0",
    val city: String = "",
    val money: String,
    val province: String,
    val zcustomerid: String?
)
