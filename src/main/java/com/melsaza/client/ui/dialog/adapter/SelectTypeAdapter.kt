/*
 * Lists plain strings, coloring the one equal to selectedValue blue and the rest in the default
 * color. Each row's click goes through the child click listener, with the string as the view tag.
 */
package com.melsaza.client.ui.dialog.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.easeui.R
import app.core.activity.ActivityStack

internal class SelectTypeAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_type) {

    var selectedValue: String? = null

    override fun convert(helper: BaseViewHolder, item: String?) {
        item ?: return
        helper.addOnClickListener(R.id.item_type)
        helper.setTag(R.id.item_type, item)
        helper.setText(R.id.item_type, item)
        val textColor = ActivityStack.topActivity.getColor(
            if (TextUtils.equals(selectedValue, item)) R.color.blue_249 else R.color.blank
        )
        helper.setTextColor(R.id.item_type, textColor)
    }
}
