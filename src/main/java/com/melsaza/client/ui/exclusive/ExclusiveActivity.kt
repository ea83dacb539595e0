/*
 * Shows a titled screen that hosts a customer case list fragment under the fixed case title.
 */
package com.melsaza.client.ui.exclusive

import androidx.fragment.app.Fragment
import app.exclusive.caselist.CustomerCaseListFragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity

class ExclusiveActivity : HasTitleActivity<BaseViewModel>() {
    override fun getFragment(): Fragment {
        return CustomerCaseListFragment()
    }

    override fun initData() {
    }

    override fun observe() {
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        // The base view model is enough here because initData and observe do nothing.
        return BaseViewModel::class.java
    }

    override fun getTitleString(): CharSequence {
        return "我的官司"
    }
}
