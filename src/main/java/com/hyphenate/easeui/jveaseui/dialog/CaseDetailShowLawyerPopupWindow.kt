/*
 * Fills a popup with fields of a CaseDetailClientBean and, on confirm, sends a case confirmation
 * through its own CaseDetailClientViewModel. The given caseid is confirmed with "1". Once the view
 * model calls back, callBack receives the caseid parsed as an Int. The popup spans the screen
 * width and wraps its height.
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

open class CaseDetailShowLawyerPopupWindow(
    context: Context,
    caseid:String,
    caseDetailClientBean: CaseDetailClientBean,
    callBack: (Int) -> Unit,
) : BasePopup(context){



    /**
     * Created directly with its constructor, so its lifetime follows this popup object.
     */
    var viewModel: CaseDetailClientViewModel = CaseDetailClientViewModel()

    init {


        mView.findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }

        mView.findViewById<TextView>(R.id.tv_name).text = caseDetailClientBean.weituoren

        mView.findViewById<TextView>(R.id.tv_time).text = caseDetailClientBean.datatime

        mView.findViewById<TextView>(R.id.tv_lawyer).text = caseDetailClientBean.lvsuo

        mView.findViewById<TextView>(R.id.tv_type).text = caseDetailClientBean.casetype

        mView.findViewById<TextView>(R.id.tv_des).text = caseDetailClientBean.weituocontent

        mView.findViewById<TextView>(R.id.tv_price).text = caseDetailClientBean.remark

        // A null create_name falls back to the services string resource; otherwise its toString
        // value is shown.
        if(caseDetailClientBean.create_name != null){
            mView.findViewById<TextView>(R.id.tv_creator).text = caseDetailClientBean.create_name.toString()
        }else{
            mView.findViewById<TextView>(R.id.tv_creator).setText(R.string.services)
        }

        mView.findViewById<TextView>(R.id.tv_creattime).text = caseDetailClientBean.datatime

        mView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {

            if (caseid != null) {
                viewModel.caseConfirm(caseid, "1") {
                    if(DebugConfig.debuggable){
                        Log.d("tracelog", "成功确认" )
                    }
                    // toInt parses the whole id, so "42" gives 42.
                    callBack(caseid.toInt())//添加回调
                }
            }
        }

    }



    override fun getLayoutId(): Int {
        return R.layout.jv_popwindow_entrust_detial
    }

    override fun getPopupWidth() = DensityUtils.getScreenWidth(mContext)

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
