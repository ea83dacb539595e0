/*
 * Lets the user complain about a consultation described by a ChatInfo, using the same bottom
 * layout as the case complaint dialog. Confirm rejects empty text with a toast and otherwise
 * passes the trimmed text and chatInfo to ChatViewModel.complainConsult. Its success callback
 * shows a toast and dismisses; unlike the case variant, nothing is posted to refresh other
 * screens.
 */
package com.hyphenate.easeui.jveaseui.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.base.dialog.BaseDialog
import app.ui.switchmap.ToastUtils
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel
import com.melsaza.basecomponent.bean.ChatInfo

/**
 * Description 投诉界面
 */
class ComplainDialog constructor(chatInfo: ChatInfo, context: Context) : BaseDialog(context) {

    private val viewModel: ChatViewModel = ChatViewModel()
    override fun getContentViewId() = R.layout.jv_dialog_bottom_reply

    init {
        findViewById<TextView>(R.id.tv_jump).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {

            val etTousu = findViewById<EditText>(R.id.et_tousu)
            if (TextUtils.isEmpty(etTousu.text)) {
                ToastUtils.showToast(
                    context,
                    R.string.please_input_content
                )
                // Empty input keeps the dialog open and sends no request.
                return@setOnClickListener
            }
            viewModel.complainConsult(
                findViewById<EditText>(R.id.et_tousu).text.trim().toString(),
                chatInfo
            ) {
                ToastUtils.showToast(
                    context,
                    R.string.complain_success
                )
                dismiss()
            }
        }
    }


}
