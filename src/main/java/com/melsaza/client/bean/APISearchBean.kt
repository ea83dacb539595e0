/*
 * Nullable search filters, such as region, phone, sex and sort order, sent with a page request.
 */
package com.melsaza.client.bean

data class APISearchBean(
    var city: String?,
    var customer_phone: String?,
    var district: String?,
    var goodAt: String?,
    var lawFirm: String?,
    var phone: String?,
    var practiceBeginTime: String?,
    var province: String?,
    var sex: String?,
    var sort: String?,
    var id: Int?
)
