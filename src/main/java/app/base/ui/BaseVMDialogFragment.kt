/*
 * Base dialog fragment that binds a ViewModel to its view and calls subclass hooks in a fixed
 * order. onViewCreated creates the ViewModel, then runs observe, initView and initData.
 * lazyLoadData runs only on the first onResume.
 */
package app.base.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.melsaza.basecomponent.R
import com.melsaza.basecomponent.base.BaseViewModel

/**
 * @Description: LazyFragment
 * lazyLoadData 仅在首次 onResume 时执行一次
 */
abstract class BaseVMDialogFragment<VM : BaseViewModel> : BaseDialogFragment() {
    lateinit var mViewModel: VM
    open var lazyLoaded = false

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    abstract fun viewModelClass(): Class<out VM>

    open fun observe() {
        mViewModel.loginStatusInvalid.observe(
            viewLifecycleOwner,
            DialogLoginObserver
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)

    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoadData()
            // The flag is set only after lazyLoadData returns, so if it throws, the flag stays
            // false and the load runs again on the next resume.
            lazyLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observe()
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
