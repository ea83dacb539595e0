package com.hyphenate.easeui.jveaseui.bean

/**
 * Data class, so equality and hashing compare both name and ids.
 */
data class OptBean(val name:String,val ids:Int)
