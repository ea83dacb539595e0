/*
 * Obtains a ViewModel of the class that the subclass names and runs the setup hooks in a fixed
 * order. It also has helpers to reuse, show, hide and add fragments.
 */
package com.melsaza.basecomponent.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    companion object {
        const val KEY_COMM: String = "comm_key"
    }

    open lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    /**
     * The ViewModel is created before the hooks, so observe, initView and initData can all use
     * mViewModel. Observers are attached before initData requests any data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observe()
        initView()
        initData()
    }

    abstract fun observe()
    abstract fun initData()
    abstract fun initView()

    /**
     * Returns an existing fragment of exactly this class, or else makes a new one by reflection,
     * which needs a no-argument constructor.
     */
    open fun createFragment(clazz: Class<out Fragment>): Fragment {
        val findFragment = supportFragmentManager.fragments.find {
            it.javaClass == clazz
        }
        findFragment?.let {
            return it
        }
        return clazz.newInstance()
    }

    /**
     * 隐藏已有的fragment .
     */
    fun hideFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(fragment)
        ft.commit()
    }

    fun addFragment(fragment: Fragment, containerViewId: Int) {
        val ft = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(containerViewId, fragment)
        }
        ft.commit()
    }

}
