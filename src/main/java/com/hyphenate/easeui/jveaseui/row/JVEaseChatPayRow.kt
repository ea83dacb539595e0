/*
 * Renders a payment prompt row whose text and behaviour depend on message direction. onInflateView
 * loads the layout. onFindViewById picks the tip string and highlights part of it for sent
 * messages. onSetUpView then attaches a click handler only on sent rows, which reports back
 * through the callback passed in by JVEaseChatPayPresenter.
 */
package com.hyphenate.easeui.jveaseui.row

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.BaseAdapter
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class JVEaseChatPayRow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?
                       , val callBack: (Int) -> Unit) : EaseChatRow(context, message, position, adapter) {

    companion object {
        /**
         * Code passed to callBack when the sender taps the tip text.
         */
        const val CLICK_GO_PAY = 1;
    }

    override fun onInflateView() {
        inflate(context, R.layout.jv_row_ease_chat_pay_need, this);
    }

    override fun onFindViewById() {
        // Received messages use one tip string, and every other direction uses the second.
        val tips = if (message.direct() == EMMessage.Direct.RECEIVE) {
            context.resources.getString(R.string.client_pay_tips)
        }else{
            context.resources.getString(R.string.client_pay_tips2)
        }
        if (message.direct() == EMMessage.Direct.SEND) {
            val tipSpan = SpannableString(tips);
            // The span covers the two characters of the first match. For example, a match at index
            // 5 colours characters 5 and 6.
            val index = tips.indexOf("续费")
            tipSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#2496FF")),
                index,
                index + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_name).text = tipSpan
        }else {
            findViewById<TextView>(R.id.tv_name).text = tips
        }

    }

    override fun onSetUpView() {
        // Received rows stay unclickable. Tapping a sent row's text reports CLICK_GO_PAY.
        if (message.direct() == EMMessage.Direct.SEND) {
            findViewById<TextView>(R.id.tv_name).setOnClickListener {
                callBack.invoke(CLICK_GO_PAY)
            }
        }
    }

    override fun onViewUpdate(message: EMMessage?) {

    }

}
