/*
 * Turns each ServiceRecord into a list row with three texts: a label picked by the
 * consultation-way code, the creation time formatted as year-month-day hour:minute:second, and a
 * label for the user's rating.
 */
package com.melsaza.client.ui.lawyerdetail.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.bean.ServiceRecord
import com.melsaza.client.R
import com.youth.banner.R as BannerR
import app.ui.switchmap.ToastUtils

class ServiceRecordAdapter : JVBaseAdapter<ServiceRecord>(R.layout.view_lawyer_server_record_item) {


    override fun convert(helper: BaseViewHolder, item: ServiceRecord?) {
        item?.let {
            // Codes 0 to 11 each map to their own completion label; any other code leaves the type
            // text empty.
            val type = when (it.consultway) {
                0 -> "完成一次普通咨询"
                1 -> "完成一次发布咨询"
                2 -> "完成一次案件委托"
                3 -> "完成一次竞价委托"
                4 -> "完成一次法律门诊"
                5 -> "完成一次法律会诊"
                6 -> "完成一次法律咨询"
                7 -> "完成一次村居顾问"
                8 -> "完成一次村居调解"
                9 -> "完成一次电话机咨询"
                10 -> "完成一次团购咨询"
                11 -> "完成一次单聊咨询"
                else -> ""
            }
            helper.setText(R.id.type, type)
            helper.setText(BannerR.id.time, ToastUtils.formatDate(it.createtime, "yyyy-MM-dd HH:mm:ss"))
            // Only 2 and 3 get their own labels; 1 and every other value, 0 included, show the
            // same text.
            val evaluate = when (it.evaluate) {
                1 -> "用户非常满意"
                2 -> "用户一般满意"
                3 -> "用户差评"
                else -> "用户非常满意"
            }
            helper.setText(R.id.value, evaluate)
        }
    }


}
