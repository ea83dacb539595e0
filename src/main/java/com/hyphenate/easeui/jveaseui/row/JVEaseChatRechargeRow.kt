/*
 * Shows a fixed recharge success notice in the chat. The layout is inflated once, and the text is
 * chosen by message direction when views are looked up. There is no click handling, and nothing
 * changes on later view updates.
 */
package com.hyphenate.easeui.jveaseui.row

import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class JVEaseChatRechargeRow(
    context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?
) : EaseChatRow(context, message, position, adapter) {

    companion object {
        const val CLICK_GO_PAY = 1;
    }

    override fun onInflateView() {
        inflate(context, R.layout.jv_row_ease_chat_pay, this);
    }

    override fun onFindViewById() {
        // Received messages show the client-side success string, and any other direction shows the
        // plain one.
        findViewById<TextView>(R.id.tv_name).text =
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                resources.getString(R.string.client_recharge_success)
            } else {
                resources.getString(R.string.recharge_success)
            }
    }

    override fun onSetUpView() {

    }

    override fun onViewUpdate(message: EMMessage?) {

    }

}
