/*
 * Supplies chat rows for recharge notices: each onCreateChatRow call wraps the given context,
 * message, position and adapter in a new JVEaseChatRechargeRow.
 */
package com.hyphenate.easeui.jveaseui.row

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter

class JVEaseChatRechargePresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(
        context: Context?,
        message: EMMessage?,
        position: Int,
        adapter: BaseAdapter?
    ): JVEaseChatRechargeRow {
        return JVEaseChatRechargeRow(context, message, position, adapter)
    }

}
