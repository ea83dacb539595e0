/*
 * Filter in which both id and zcustomerid are required and non-null.
 */
package com.melsaza.client.bean.api

data class APIgetCustomerZCaseSearchBean(
    val id: String,
    val zcustomerid: String
)
