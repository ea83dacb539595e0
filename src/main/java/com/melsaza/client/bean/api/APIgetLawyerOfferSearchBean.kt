/*
 * Filter holding one required, non-null consultserviceid string.
 */
package com.melsaza.client.bean.api

data class APIgetLawyerOfferSearchBean(
    val consultserviceid: String
)
