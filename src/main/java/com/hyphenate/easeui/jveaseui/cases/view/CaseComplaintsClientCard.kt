/*
 * Shows a customer's complaint on a case, or an add button that opens a complaint dialog for the
 * case id passed to bindData.
 */
package com.hyphenate.easeui.jveaseui.cases.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.dialog.ComplainCaseDialog
import com.melsaza.basecomponent.view.JVBaseCard

class CaseComplaintsClientCard(context: Context) : JVBaseCard<String>(context) {
    override fun getLayoutId(): Int {
        return R.layout.jv_view_case_detail_customer_complaint
    }

    var caseid:String? = null

    public var complaints: String? = null

    override fun bindData(t: String) {
        caseid = t
    }

    override fun registerListener() {

    }

    override fun initView() {
        // Nothing happens on click until bindData has stored a case id.
        findViewById<LinearLayout>(R.id.ll_add_complaints).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                caseid?.let {
                    ComplainCaseDialog(it,context).show()
                }
            }
        })

    }

    /**
     * Any call, even with an empty string, shows the content and hides the add button, because
     * content is non-null and the let block always runs.
     */
    public fun setData(content: String) {
        this.complaints = content
        complaints?.let {
            findViewById<TextView>(R.id.tv_content).text = content
            findViewById<LinearLayout>(R.id.ll_add_complaints).visibility = View.GONE
        }
    }
}
