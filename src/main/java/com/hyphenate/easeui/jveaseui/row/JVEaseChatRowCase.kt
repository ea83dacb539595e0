/*
 * Chat row for case messages that inflates its layout through the base class's inflater. On each
 * view update with a non-null message, it attaches a click listener to the content text.
 */
package com.hyphenate.easeui.jveaseui.row

import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class JVEaseChatRowCase(
        context: Context?,
        message: EMMessage?,
        position: Int,
        adapter: BaseAdapter?
) : EaseChatRow(context, message, position, adapter) {

    override fun onInflateView() {
        inflater.inflate(R.layout.jv_em_row_case_message, this);
    }

    override fun onFindViewById() {

    }

    override fun onSetUpView() {

    }

    override fun onViewUpdate(msg: EMMessage?) {
        // A null message leaves the row as it was.
        if (null == msg) return;
        findViewById<TextView>(R.id.tv_content).setOnClickListener {

        }
    }

}
