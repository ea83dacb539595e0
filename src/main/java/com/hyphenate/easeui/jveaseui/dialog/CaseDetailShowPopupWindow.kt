/*
 * Shows one case's details from a CaseDetailClientBean in a full-width, shaded popup and lets the
 * user confirm the case once. The constructor copies the bean's fields into the layout's text
 * views and wires the close and confirm buttons. Confirming calls viewModel.caseConfirm with the
 * case id and "1". Its success callback turns isClickable off, grays the button, swaps its text
 * and reports the case id as an Int through callBack.
 */
package com.hyphenate.easeui.jveaseui.dialog

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import app.popup.area.BasePopup
import app.time.DebugConfig
import app.time.DensityUtils
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.cases.viewmodel.CaseDetailClientViewModel
import com.melsaza.basecomponent.bean.CaseDetailClientBean

/**
 * 案件详情确认弹窗
 */
open class CaseDetailShowPopupWindow : BasePopup {

    var viewModel = CaseDetailClientViewModel()

    constructor(
        context: Context,
        caseid: String,
        caseDetailClientBean: CaseDetailClientBean,
        callBack: (Int) -> Unit
    ) : super(context) {

        mView.findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }

        isOpenShade = true

        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_name).text =
            caseDetailClientBean.weituoren
        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_time).text =
            caseDetailClientBean.datatime
        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_lawyer).text =
            caseDetailClientBean.lvsuo

        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_type).text =
            caseDetailClientBean.casetype

        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_des).text =
            caseDetailClientBean.weituocontent

        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_price).text =
            caseDetailClientBean.remark

        // When create_name is null, the creator view keeps whatever text the layout gives it.
        caseDetailClientBean.create_name?.let {
            mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_creator).text = it
        }

        // The creation-time view shows datatime, the same value as tv_time.
        mView.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_creattime).text =
            caseDetailClientBean.datatime

        mView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // isClickable turns false inside the success callback, so after a successful confirm
            // any further clicks do nothing.
            if (isClickable) {
                caseid?.let {
                    viewModel.caseConfirm(caseid, "1") {
                        if (DebugConfig.isDebug) {
                            Log.d("appdev", "成功确认")
                        }
                        isClickable = false
                        mView.findViewById<TextView>(R.id.tv_confirm)
                            .setBackgroundResource(R.drawable.ic_gray_bg)
                        mView.findViewById<TextView>(R.id.tv_confirm).setText(R.string.case_has_confirm)
                        // caseid must be a decimal integer string, since toInt() throws
                        // NumberFormatException otherwise.
                        callBack(caseid.toInt())

                    }
                }
            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.jv_dialog_case_detail_client
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getPopupWidth(): Int = DensityUtils.getScreenWidth(mContext)

    /**
     * Although it is declared after the constructor, this property initializer runs before the
     * secondary constructor body, so the flag is already true when the confirm listener is set up.
     */
    var isClickable = true


}
