/*
 * Binds each ask-price question row in a list. Each row is numbered by its position, loads its
 * icon and shows either the selectText pair or the inputPrice pair, depending on showRight. Typing
 * in the price field goes to an AskPriceTextWatcher, which is given this adapter and the row
 * holder. The textchanged callback is not called directly here. Clicks on the select text and the
 * arrow are reported through the adapter's child-click handling.
 */
package com.melsaza.client.ui.askprice.adapter

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.bean.CItemAskPriceBean
import app.core.activity.ImageOptions
import app.image.loadImage
import app.askprice.ui.adapter.AskPriceTextWatcher

class AskPriceAdapter(val textchanged: (String) -> Unit) :
    JVBaseAdapter<CItemAskPriceBean>
            (R.layout.cv_ask_price) {

    override fun convert(helper: BaseViewHolder, item: CItemAskPriceBean?) {
        // The number comes from indexOf, so it is the index of the first equal item plus one. For
        // example, the third of three items shows "第 3/3 题". A null item stops binding before
        // anything is set.
        val number = data.indexOf(item ?: return) + 1
        helper.setText(R.id.textView34, "第 $number/${data.size} 题")
        val iconView = helper.getView<ImageView>(R.id.iocn)

        // Only the item's icon is passed to loadImage; the first two arguments are null.
        iconView.loadImage(null, null, item.icon, ImageOptions())
        helper.setText(R.id.tip, item.tip)
        // Both views get the same hint because each row shows only one of them.
        helper.getView<TextView>(R.id.selectText).hint = item.hint
        helper.getView<EditText>(R.id.inputPrice).hint = item.hint
        // For select rows the stored value goes into selectText. For other rows it goes into the
        // editable price field.
        if (item.showRight) {
            helper.setText(R.id.selectText, item.value)
        } else {
            helper.setText(R.id.inputPrice, item.value)

            // One watcher per input: a rebound or recycled row keeps the one it was given first.
            val input = helper.getView<EditText>(R.id.inputPrice)
            if (input.tag == null) input.tag = AskPriceTextWatcher(this, helper).also { input.addTextChangedListener(it) }
        }
        // The two pairs receive opposite flags, so a row shows either textView41 and selectText or
        // inputPrice and lenter_arr, never both pairs.
        helper.setGone(R.id.textView41, item.showRight)
        helper.setGone(R.id.selectText, item.showRight)

        helper.setGone(R.id.inputPrice, !item.showRight)
        helper.setGone(R.id.lenter_arr, !item.showRight)
        helper.addOnClickListener(R.id.selectText, R.id.lenter_arr)
    }
}
