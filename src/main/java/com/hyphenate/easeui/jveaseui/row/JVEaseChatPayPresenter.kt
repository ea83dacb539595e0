/*
 * Builds pay rows for the chat list and hands the callback given at construction to every
 * JVEaseChatPayRow, so row clicks reach whoever created the presenter.
 */
package com.hyphenate.easeui.jveaseui.row

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter

class JVEaseChatPayPresenter(val callBack: (Int) -> Unit) : EaseChatRowPresenter() {
    override fun onCreateChatRow(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?): JVEaseChatPayRow {
        return JVEaseChatPayRow(context, message, position, adapter,callBack);
    }
}
