/*
 * Displays a recall notice in place of a withdrawn message. Only onViewUpdate sets content.
 * Messages the user sent show a fixed self-recall string, while the rest fill a sender into a
 * format string.
 */
package com.hyphenate.easeui.jveaseui.row

import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class JVEaseChatRowRecall(
        context: Context?,
        message: EMMessage?,
        position: Int,
        adapter: BaseAdapter?
) : EaseChatRow(context, message, position, adapter) {

    override fun onInflateView() {
        inflater.inflate(R.layout.jv_em_row_recall_message, this);
    }

    override fun onFindViewById() {

    }

    override fun onSetUpView() {

    }

    override fun onViewUpdate(msg: EMMessage?) {
        if (null == msg) return;
        // Direction is read from the passed message. For example, a received message from user x
        // renders the recall format with x in its placeholder.
        findViewById<TextView>(R.id.tv_content).text = if (msg.direct() == EMMessage.Direct.SEND) {
            context.getString(R.string.msg_recall_by_self)
        } else {
            // the sender is taken from the row's own message
            String.format(context.getString(R.string.msg_recall_by_user), message.from)
        }
    }

}
