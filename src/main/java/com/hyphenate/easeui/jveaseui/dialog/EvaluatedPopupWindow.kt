/*
 * Collects a rating for a consultation or a case in a full-width, shaded popup. The children of
 * the container layout act as single-choice options: lastSelect holds the selected view, and its
 * tag holds that child's index. Confirm maps the index to a value with convertEvaluate according
 * to type and submits it via updateCaseOrConsult; on success it dismisses and passes id as an Int
 * to callBack. The complaint row is shown only when type isn't EVALUATE_CASE, and it passes
 * OPERATION_COMPLAIN to the same callBack instead.
 */
package com.hyphenate.easeui.jveaseui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.popup.area.BasePopup
import app.time.DensityUtils
import app.ui.switchmap.ToastUtils
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel

/**
 * 评价弹窗
 */
open class EvaluatedPopupWindow : BasePopup {
    var lastSelect: View? = null

    val type: Int
    var chatViewModel: ChatViewModel

    constructor(context: Context, id: String, type: Int, callBack: (Int) -> Unit) : super(context) {

        this.type = type
        chatViewModel = ChatViewModel()
        isOpenShade = true

        val container =
            mView.findViewById<LinearLayout>(com.hyphenate.easeui.R.id.container)

        if (type == ChatViewModel.EVALUATE_CASE) {
            mView.findViewById<RelativeLayout>(com.hyphenate.easeui.R.id.rl_complant)
                .visibility = View.GONE
        } else {
            mView.findViewById<RelativeLayout>(com.hyphenate.easeui.R.id.rl_complant)
                .visibility = View.VISIBLE
        }

        for (i in 0 until container.childCount) {
            // The first option starts selected, so lastSelect is null after this loop only if the
            // container has no children.
            if (i == 0) {
                val child = container.getChildAt(i)
                child.isSelected = true

                lastSelect = child
                lastSelect?.tag = i
            }
            // Each listener captures its own i, so the tag records the tapped child's index; the
            // previous selection is cleared first so that only one option stays selected.
            container.getChildAt(i).setOnClickListener { v: View ->

                lastSelect?.isSelected = false
                v.isSelected = true
                lastSelect = v
                lastSelect?.tag = i
            }
        }

        mView.findViewById<Button>(com.hyphenate.easeui.R.id.btn_confirm).setOnClickListener {
            if (lastSelect == null) {
                ToastUtils.showToast(
                    mContext,
                    com.hyphenate.easeui.R.string.please_select_eva
                )
            } else {
                lastSelect?.let {
                    // The cast holds because every assignment to lastSelect also sets its tag to
                    // an Int index.
                    val tag = it.tag as Int
                    // 评价服务
                    chatViewModel.updateCaseOrConsult(this.type, id, convertEvaluate(tag)) {
                        dismiss()
                        // id must be a decimal integer string for toInt() to succeed.
                        callBack(id.toInt())
                    }
                }
            }

        }

        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_jump).setOnClickListener {
            dismiss()
        }

        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_tousu).setOnClickListener {
            callBack(OPERATION_COMPLAIN)
            dismiss()
        }
    }

    // 把选中项的位置换算成提交的评价值
    private fun convertEvaluate(tag: Int): String {
        // Example: for EVALUATE_CONSULT, index 0 gives "1" and index 1 or 2 gives "3"; for
        // EVALUATE_CASE, indexes 0 to 2 pass through unchanged and any other gives "0". Any other
        // type returns "0".
        var evaluate = 0
        when (this.type) {
            ChatViewModel.EVALUATE_CONSULT -> {
                evaluate = when (tag) {
                    1, 2 -> 3
                    else -> 1
                }
            }
            ChatViewModel.EVALUATE_CASE -> {
                evaluate = when (tag) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 0
                }
            }
        }
        return evaluate.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.jv_dialog_bottom_comment
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getPopupWidth(): Int = DensityUtils.getScreenWidth(mContext)

    companion object {
        // Callers receive this value through callBack, which lets them tell a complaint request
        // apart from an evaluated id.
        const val OPERATION_COMPLAIN = 10086
    }
}
