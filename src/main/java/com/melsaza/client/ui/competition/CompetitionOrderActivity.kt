/*
 * Competition-order list screen: the titled base activity hosts a CompetitionOrderFragment, and
 * the plain BaseViewModel backs it. No data loading or observation happens here, because that work
 * belongs to the fragment.
 */
package com.melsaza.client.ui.competition

import androidx.fragment.app.Fragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity
import e.a.a.a.competition.CompetitionOrderFragment

class CompetitionOrderActivity: HasTitleActivity<BaseViewModel>() {
    override fun getFragment(): Fragment {
        return CompetitionOrderFragment()
    }
    override fun getTitleString(): CharSequence {
        return "我的竞单"
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
    }

    override fun observe() {
    }

}
