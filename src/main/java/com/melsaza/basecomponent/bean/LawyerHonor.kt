/*
 * Holds one honor entry: a file URL, a string lawyer id and a numeric id.
 */
package com.melsaza.basecomponent.bean

data class LawyerHonor(
        val fileurl: String,
        val lawyerid: String,
        val id: Int
)
