/*
 * Holds one lawyer's offer as immutable, non-null values; as a data class it gets value equality,
 * hashing and copy.
 */
package com.melsaza.client.bean

data class LawyerOfferBean(
        val consultserviceid: Int,
        val headimg: String,
        val hxuserid: String,
        val id: Int,
        val lawyerid: Int,
        val lawyername: String,
        val offertime: Long,
        val phone: String,
        val status: Int,
        val zenquiryid: Int,
        val zenquiryprice: Int,
        val zenquiryremark: String
)
