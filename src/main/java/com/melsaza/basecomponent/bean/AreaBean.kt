/*
 * Area record where code, name and isSelect are var, so changing them alters equals and hashCode.
 */
package com.melsaza.basecomponent.bean

data class AreaBean(
    var code: String,
    val id: Int,
    val level: Int,
    var name: String,
    val parentcode: String,
    var isSelect: Boolean
)
