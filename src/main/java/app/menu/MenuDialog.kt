/*
 * A dialog fragment menu that is dp_580 wide and wraps its height. Tapping the main container
 * closes it, and tapping setting opens PersonalDataActivity and then closes it. Each onResume
 * installs MenuDismissListener, so closing the menu pauses downloads.
 */
package app.menu

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.hyphenate.easeui.R as EaseR
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.client.R
import com.melsaza.client.ui.personaldata.PersonalDataActivity
import app.base.ui.BaseVMDialogFragment
import app.core.activity.ActivityStack

class MenuDialog : BaseVMDialogFragment<BaseViewModel>() {
    override fun layoutRes() = R.layout.dialog_menu

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun onResume() {
        super.onResume()
        // 设置宽度
        dialog?.window?.setLayout(
            resources.getDimension(EaseR.dimen.dp_580).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // This is set again on each resume; the listener is one shared object, so no new instance
        // is created.
        dialog?.setOnDismissListener(MenuDismissListener)
    }
    override fun dismiss(){
        super.dismiss()
    }
    override fun initView() {
        super.initView()
        requireView().findViewById<ConstraintLayout>(R.id.main).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.setting).setOnClickListener {
            // The activity is started through ActivityStack, not this fragment's context.
            ActivityStack.instance.startActivity(PersonalDataActivity::class.java)
            dismiss()

        }
    }
}
