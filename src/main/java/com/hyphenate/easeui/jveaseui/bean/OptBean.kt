package com.hyphenate.easeui.jveaseui.bean

/**
 * Data class, so equality and hashing compare both name and id.
 */
data class OptBean(val name:String,val id:Int)
