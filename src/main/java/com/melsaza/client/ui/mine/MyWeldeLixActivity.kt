package com.melsaza.client.ui.mine

import androidx.fragment.app.Fragment
import app.mine.weldelix.ui.MyWeldeLixListFragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity
import com.melsaza.client.R

/**
 * Hosts MyWeldeLixListFragment under the my_spell_group title. The activity itself loads nothing
 * and observes nothing, so a plain BaseViewModel is enough.
 */
class MyWeldeLixActivity : HasTitleActivity<BaseViewModel>() {
    override fun initData() {

    }

    override fun observe() {

    }

    override fun getFragment(): Fragment = MyWeldeLixListFragment()

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getTitleString(): CharSequence =getString(R.string.my_spell_group)
}
