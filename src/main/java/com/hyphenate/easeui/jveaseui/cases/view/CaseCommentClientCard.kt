/*
 * Shows a case's customer evaluation, or an add button while no evaluation is set. bindData stores
 * the case id, and setData or the evaluate property stores the evaluation code. Both initView and
 * setData turn that code into the content text and hide the add button. The button's click handler
 * opens an evaluation popup for the stored case id, and does nothing while caseid is null.
 */
package com.hyphenate.easeui.jveaseui.cases.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.switchmap.ToastUtils
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.dialog.EvaluatedPopupWindow
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel
import com.melsaza.basecomponent.view.JVBaseCard

class CaseCommentClientCard(context: Context) : JVBaseCard<String>(context) {
    override fun getLayoutId(): Int {
        return R.layout.jv_view_case_detail_customer_comment
    }

    /**
     * Set by bindData and read only when the add button is clicked.
     */
    var caseid:String? = null

    /**
     * Evaluation code: 0 and 1 each pick their own string and any other value falls to not_ok;
     * null leaves the views as the layout defines them in initView.
     */
    public var evaluate: Int? = null

    override fun bindData(t: String) {
        caseid = t
    }

    override fun registerListener() {

    }

    override fun initView() {
        val ev = evaluate
        if (ev != null) {
            when (ev) {
                0 -> {
                    findViewById<LinearLayout>(R.id.ll_add_comment).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = context.getString(R.string.ev_ok)
                }
                1 -> {
                    findViewById<LinearLayout>(R.id.ll_add_comment).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = context.getString(R.string.jv_comm)
                }
                else -> {
                    findViewById<LinearLayout>(R.id.ll_add_comment).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = context.getString(R.string.not_ok)
                }
            }
        }
        // The listener is registered whatever evaluate holds, but every non-null evaluation hides
        // this button, so it can only be clicked while no evaluation is shown.
        findViewById<LinearLayout>(R.id.ll_add_comment).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                caseid?.let {
                    // The callback only shows a success toast; it changes neither this card's text
                    // nor evaluate.
                    EvaluatedPopupWindow(context,it,ChatViewModel.EVALUATE_CASE){
                        ToastUtils.showToast(context,R.string.evaluate_success)
                    }.showAtLocation(findViewById<LinearLayout>(R.id.ll_add_comment),Gravity.BOTTOM)
                }
            }
        })
    }

    /**
     * Example: setData(1) stores 1, hides the button and shows jv_comm, while setData(-1) returns
     * at once and keeps the previous evaluate and views.
     */
    public fun setData(evaluate: Int) {
        if (evaluate == -1) {
            return
        }
        this.evaluate = evaluate
        val ev = evaluate
        if (ev != null) {
            when (ev) {
                0 -> {
                    findViewById<LinearLayout>(R.id.ll_add_comment).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = context?.getString(R.string.ev_ok)
                }
                1 -> {
                    findViewById<LinearLayout>(R.id.ll_add_comment).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = context?.getString(R.string.jv_comm)
                }
                else -> {
                    findViewById<LinearLayout>(R.id.ll_add_comment).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = context?.getString(R.string.not_ok)
                }
            }
        }
    }
}
