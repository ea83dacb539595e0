/*
 * Lets the user file a complaint against a case from a bottom dialog with one text field. Confirm
 * rejects empty input with a toast; otherwise it sends the trimmed text through
 * ChatViewModel.updateCaseOrConsult as EVALUATE_CASE_COMPLAINTS for the given case id. On success
 * it shows a toast, dismisses, and posts true on the "case_refresh" LiveEventBus channel so
 * listeners can reload the case.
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
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 案件投诉弹窗
 */
class ComplainCaseDialog constructor(caseid: String, context: Context) : BaseDialog(context) {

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
                // Returning from the lambda leaves the dialog open and sends no request.
                return@setOnClickListener
            }

            viewModel.updateCaseOrConsult(
                ChatViewModel.EVALUATE_CASE_COMPLAINTS,
                caseid,
                findViewById<EditText>(R.id.et_tousu).text.trim().toString()
            ) {
                ToastUtils.showToast(
                    context,
                    R.string.complain_success
                )
                dismiss()
                // 通知刷新案件
                LiveEventBus.get("case_refresh", Boolean::class.javaObjectType).post(true)
            }

        }
    }


}
