/*
 * Popup that adds one tappable entry per OptBean into its container LinearLayout. Each entry shows
 * the bean's name and reports the bean's id through the callback. Width and height are
 * wrap-content, so the popup's size follows its fixed-size entries.
 */
package com.hyphenate.easeui.jveaseui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.popup.area.BasePopup
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.bean.OptBean

class MessageOptPopupWindow : BasePopup {

    companion object {
        /**
         * Entry width and height in raw pixels, passed straight to LinearLayout.LayoutParams.
         */
        const val POP_WEIGHT = 130;
        const val POP_HEIGHT = 80;
    }

    constructor(context: Context) : super(context)

    /**
     * Delegates to the single-argument constructor first, so mView exists before entries are
     * added. mView must be a LinearLayout for the cast to work, and an empty list leaves the
     * container empty.
     */
    constructor(context: Context, list:List<OptBean>, callback: (Int) -> Unit) : this(context) {
        for (i in list.indices){
            val bean = list[i];
            // Inflated with no parent, and its layout params come from the addView call below.
            val view = View.inflate(context,R.layout.view_item_msg_opt,null);
            view.findViewById<TextView>(R.id.tv_title).text = bean.name;
            view.setOnClickListener {
                // The clicked entry's id is what the callback receives.
                callback.invoke(bean.id);
            }

            (mView as LinearLayout).addView(
                view,LinearLayout.LayoutParams(POP_WEIGHT,POP_HEIGHT)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_msg_pot_container;
    }

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
