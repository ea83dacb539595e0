/*
 * Base fragment that binds a ViewModel to the view lifecycle. onViewCreated creates the ViewModel,
 * then runs observe, initView and initData in that order, and lazyLoadData runs on the first
 * onResume.
 */
package app.base.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melsaza.basecomponent.base.BaseViewModel

/**
 * @Description: LazyFragment
 * lazyLoadData 仅在首次 onResume 时执行一次
 */
abstract class BaseVMFragment<VM : BaseViewModel> : BaseFragment() {
    lateinit var mViewModel: VM
    /**
     * The flag lives on the fragment instance, so it stays true when the view is recreated, but it
     * is not written to savedInstanceState.
     */
    open var lazyLoaded = false

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    abstract fun viewModelClass(): Class<out VM>

    open fun observe() {
        // The observer is bound to viewLifecycleOwner, so it is removed at onDestroyView and added
        // again on each new view.
        mViewModel.loginStatusInvalid.observe(viewLifecycleOwner, FragmentLoginObserver)
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoadData()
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
