/*
 * A fixed-size dialog fragment with a close button and a charge button; the charge button runs the
 * click lambda passed at construction, which defaults to a no-op.
 */
package com.hyphenate.easeui.jveaseui.dialog

import androidx.fragment.app.FragmentManager
import app.base.ui.BaseVMDialogFragment
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.base.BaseViewModel
import kotlinx.android.synthetic.main.jv_dialog_tip_charge.*

class TipChargeDialog(private val click: () -> Unit = {}) : BaseVMDialogFragment<BaseViewModel>() {

    companion object {
        fun newInstance(click: () -> Unit) = TipChargeDialog(click)
    }


    override fun initView() {
        super.initView()

        close.setOnClickListener {
            dismiss()
        }
        charge.setOnClickListener {
            // The dialog stays open after the callback; only close dismisses it.
            click.invoke()

        }
    }


    override fun viewModelClass() = BaseViewModel::class.java

    override fun onResume() {
        super.onResume()
        // The size is re-applied on every resume from the dp_510 by dp_410 dimensions.
        dialog?.window?.setLayout(resources.getDimension(R.dimen.dp_510).toInt(), resources.getDimension(R.dimen.dp_410).toInt())

    }


    override fun layoutRes() = R.layout.jv_dialog_tip_charge

    fun show(fragmentManager: FragmentManager) {
        try {
            // Any exception from showing is printed and not rethrown.
            show(fragmentManager, "TipChargeDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
