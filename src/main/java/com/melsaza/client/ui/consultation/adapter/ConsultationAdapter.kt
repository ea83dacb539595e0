/*
 * Binds consultation type items into a grid and draws the selected one in its own color with a
 * thicker border. Selection is matched by urlname against selectedType, which callers set before
 * refreshing. Clicks on the item container go through the adapter's child click listener, and the
 * bound item is stored as that view's tag. When attached to a GridLayoutManager, it makes headers
 * and footers span two columns.
 */
package com.melsaza.client.ui.consultation.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.activity.ActivityStack
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.bean.ConsulTypeBean
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * 标签适配器
 */
class ConsultationAdapter : JVBaseAdapter<ConsulTypeBean>(R.layout.recvcler_consul) {

    /**
     * Null means no selection, so items are drawn in the unselected style. Because matching is by
     * urlname, two types with the same name would both show as selected.
     */
    var selectedType: ConsulTypeBean? = null

    override fun convert(helper: BaseViewHolder, item: ConsulTypeBean?) {
        if (item == null) return
        helper.setText(R.id.type_nickname, item.urlname)
        val con = helper.getView<QMUIConstraintLayout>(R.id.recvcler_item)
        // TextUtils.equals treats two nulls as equal, so when nothing is selected an item whose
        // urlname is null still counts as selected.
        val equals = TextUtils.equals(selectedType?.urlname, item.urlname)
        if (equals) {
            // Color.parseColor throws on a color string it cannot parse, so each item's color must
            // be a valid color string.
            helper.setTextColor(R.id.type_nickname, Color.parseColor(item.color))
            con.setBorderColor(Color.parseColor(item.color))
            // Colors and dimensions are read from the top activity in ActivityStack, so binding
            // needs an activity on top of that stack.
            con.setBorderWidth(ActivityStack.topActivity.resources.getDimension(R.dimen.dp_4).toInt())
        } else {
            helper.setTextColor(R.id.type_nickname, ActivityStack.topActivity.getColor(R.color.blank))
            con.setBorderColor(ActivityStack.topActivity.getColor(R.color.gray_e0))
            con.setBorderWidth(ActivityStack.topActivity.resources.getDimension(R.dimen.dp_2).toInt())
        }
        val imageView = helper.getView<ImageView>(R.id.imgurl)
        imageView.loadImage(null, null, item.imgurl, null)
        // The tag lets the click handler read the bound item back from the clicked view.
        helper.setTag(R.id.recvcler_item, item)
        helper.addOnClickListener(R.id.recvcler_item)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // GridLayoutManager 下设置每个 item 的占位逻辑
        if (manager is GridLayoutManager) {
            // Headers and footers take two spans and every other item one, so a full-width header
            // relies on the grid having two columns.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // 这个方法是在 item 绘制的时候调用，返回某个 item 占了几个位置
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = getItemViewType(position)
                    return when (itemViewType) {
                        BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.FOOTER_VIEW -> {
                            // 头部和底部占 2 个位置
                            2
                        }
                        else -> {
                            // 其他的占 1 个位置
                            1
                        }
                    }
                }
            }
        }
    }
}
