/*
 * Binds each customer case to a row of the ask_item_publicportray layout. The row shows the case
 * type, status, complaint, creation time, lawyer name and a rounded lawyer photo, and gets a click
 * listener built from the case.
 */
package com.melsaza.client.ui.exclusive.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.easeui.R
import app.core.activity.ImageOptions
import app.ui.switchmap.ToastUtils
import app.exclusive.caselist.click.CaseClickListener
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.bean.CustomerZCaseBean

class ExclusiveAdapter: JVBaseAdapter<CustomerZCaseBean>(R.layout.ask_item_publicportray) {
    override fun convert(helper: BaseViewHolder, item: CustomerZCaseBean?) {
        // A null item skips all binding, so a recycled row keeps whatever the previous item put in
        // its views.
        item?.let { bean->
            helper.setText(R.id.name, bean.casetype)
            helper.setText(R.id.tv_info, bean.casestatus)
            helper.setText(R.id.content, bean.complaint)
            // The creation time is shown down to the minute, as year-month-day then hour:minute.
            helper.setText(R.id.time, ToastUtils.formatDate(bean.creattime,"yyyy-MM-dd HH:mm"))
            val imageView = helper.getView<ImageView>(R.id.headImage)
            ToastUtils.loadImage(imageView, null, null, bean.lawerimg, ImageOptions().apply { rounded = true })
            helper.setText(R.id.name_official, bean.lawername)
            // A new listener is set on every bind, replacing the one from the row's previous item.
            helper.getView<View>(R.id.recvcler_item).setOnClickListener(
                CaseClickListener(
                bean)
            )

        }
    }
}
