/*
 * Filter list of consultation types with a leading 全部 entry that stands for every type. setNewData
 * puts that entry first. convert highlights the item whose urlname matches selectedType, which
 * starts as that entry.
 */
package com.melsaza.client.ui.dialog.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.bean.ConsulTypeBean

class ScreeningAdapter : JVBaseAdapter<ConsulTypeBean>(R.layout.recvcler_type) {

    val allType = ConsulTypeBean("", 0, 0, "", 0, 0, "全部", false)

    /**
     * Matching is by urlname, so any type named 全部 is highlighted together with the leading entry.
     */
    var selectedType: ConsulTypeBean = allType

    override fun convert(helper: BaseViewHolder, item: ConsulTypeBean?) {
        if (item == null) return
        val textView = helper.getView<TextView>(R.id.recvcler_item)
        textView.text = item.urlname
        // The default style is applied on every bind, so a recycled view that was highlighted
        // before gets reset.
        textView.background = EaseModule.getInstance().appContext.getDrawable(R.drawable.shape_e0border)
        textView.setTextColor(EaseModule.getInstance().appContext.getColor(R.color.blank_42))
        val equals = TextUtils.equals(item.urlname, selectedType.urlname)
        if (equals) {
            textView.background = EaseModule.getInstance().appContext.getDrawable(R.drawable.shape_filter_select)
            textView.setTextColor(EaseModule.getInstance().appContext.getColor(R.color.blue_249))
        }
        helper.addOnClickListener(R.id.recvcler_item)
        helper.setTag(R.id.recvcler_item, item)
    }

    override fun setNewData(data: MutableList<ConsulTypeBean>?) {
        // Changes the caller's list in place. Passing the same list again adds the entry a second
        // time, and a null list gets no entry.
        data?.add(0, allType)
        super.setNewData(data)
    }


}
