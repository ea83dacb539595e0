/*
 * Supplies chat rows for recalled messages: each onCreateChatRow call returns a new
 * JVEaseChatRowRecall built from the given context, message, position and adapter.
 */
package com.hyphenate.easeui.jveaseui.row

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter

class JVEaseChatRecallPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): JVEaseChatRowRecall {
        return JVEaseChatRowRecall(context, message, position, adapter)
    }
}
