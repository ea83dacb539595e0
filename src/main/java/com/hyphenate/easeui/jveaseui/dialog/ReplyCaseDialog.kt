/*
 * A dialog for writing a reply to a case. Empty input is rejected with a toast; otherwise the
 * trimmed text is sent through ChatViewModel with the feedback id. On success it shows a toast,
 * closes and posts true on the "case_refresh" bus channel so that listeners can reload.
 */
package com.hyphenate.easeui.jveaseui.dialog

import android.content.Context
import android.text.TextUtils
import app.base.dialog.BaseDialog
import app.time.DensityUtils
import app.ui.switchmap.ToastUtils
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.jv_dialog_reply.*

class ReplyCaseDialog(feedbackId: String, context: Context) : BaseDialog(context) {

    val viewModel = ChatViewModel()

    init {
        // Stretches the dialog to the full screen width.
        attributes.width = DensityUtils.getScreenWidth(getContext())
        tv_jump.setOnClickListener {
            dismiss()
        }
        btn_confirm.setOnClickListener {
            if (TextUtils.isEmpty(et_tousu.text)) {
                ToastUtils.showToast(context, R.string.please_input_content)
                return@setOnClickListener
            }

            viewModel.updateCaseOrConsult(ChatViewModel.EVALUATE_CASE_REPLY, feedbackId, et_tousu.text.trim().toString()) {
                ToastUtils.showToast(context, R.string.complain_success)
                dismiss()

                LiveEventBus.get("case_refresh", Boolean::class.javaObjectType).post(true)
            }
        }
    }
    override fun getContentViewId(): Int {
        return R.layout.jv_dialog_reply
    }

}
