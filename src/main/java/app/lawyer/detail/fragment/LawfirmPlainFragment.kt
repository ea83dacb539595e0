package app.lawyer.detail.fragment

import app.base.ui.BaseFragment2
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.client.R

/**
 * Shows only its layout; it adds no data loading or observation beyond the base class.
 */
class LawfirmPlainFragment : BaseFragment2<BaseViewModel>() {
    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_lawfirm_plain

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
