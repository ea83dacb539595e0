/*
 * Screen that hosts a ConsultationFragment under a fixed title, using the plain BaseViewModel.
 */
package com.melsaza.client.ui.consultation

import android.view.View
import androidx.fragment.app.Fragment
import app.consult.ui.ConsultationFragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity

/**
 * 咨询分类Activity
 */
class ConsultationActivity : HasTitleActivity<BaseViewModel>() {

    /**
     * 默认标签
     */
    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getTitleString(): CharSequence {
        return "我要咨询"
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getFragment(): Fragment {
        return ConsultationFragment()
    }

    /**
     * initData and observe are left empty, so this activity loads nothing and observes no LiveData
     * of its own.
     */
    override fun initData() {

    }

    override fun observe() {

    }
}
