/*
 * Shows an app update prompt filled from an AppUpdateBean and hands that bean to the caller's
 * doOperation when the update button is pressed. The caller must use the show overload that takes
 * a bean, because it stores the bean before the fragment is shown, and initView then reads it to
 * fill the version, log and close button. dismiss clears the stored bean. onResume sets the window
 * size each time the dialog resumes.
 */
package com.hyphenate.easeui.jveaseui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.ui.BaseVMDialogFragment
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AppUpdateBean

//app 升级
class AppUpdateDialog(private val doOperation: (AppUpdateBean?) -> Unit) :
    BaseVMDialogFragment<BaseViewModel>() {
    private var appUpdateBean: AppUpdateBean? = null


    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.ease_dialog_app_update
    }

    override fun initView() {
        super.initView()
        // With no stored bean, the texts stay as the layout sets them and the close button keeps
        // its layout visibility.
        appUpdateBean?.let {
            requireView().findViewById<TextView>(R.id.tv_newestVersion)
                .text = ("最新版本：" + it.adtversion)
            val tv_updateContent = requireView().findViewById<TextView>(R.id.tv_updateContent)
            tv_updateContent.movementMethod = ScrollingMovementMethod.getInstance()
            tv_updateContent.text = it.adtupdatelog
            val iv_closeUpdate = requireView().findViewById<ImageView>(R.id.iv_closeUpdate)
            // The close button is visible only when adtisforce equals "0". Any other value, null
            // included, hides it.
            iv_closeUpdate.visibility =
                if (TextUtils.equals(it.adtisforce, "0")) View.VISIBLE
                else
                    View.GONE
        }
        requireView().findViewById<ImageView>(R.id.iv_closeUpdate)
            .setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.update)
            .setOnClickListener {
                // The bean is passed before dismiss runs, because dismiss sets it to null.
                doOperation(appUpdateBean)
                dismiss()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.getWindow()
            if(window != null){
                // The width comes from the dp_620 dimension and the height wraps the content; the
                // dialog's window exists by the time onResume runs.
                window.setLayout(resources.getDimension(R.dimen.dp_620).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        appUpdateBean = null
        super.dismiss()
    }

    fun show(fragmentManager: FragmentManager, appUpdateBean: AppUpdateBean) {
        // A second call while this instance is already added returns early, so the stored bean is
        // not replaced under a visible dialog.
        if(isAdded()){
            return
        }
        this.appUpdateBean = appUpdateBean
        // Any exception from showing is printed and not rethrown, and the bean set above stays
        // stored.
        try {
            show(fragmentManager, "AppUpdateDialog")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
