/*
 * Hosts a LawyerOfferFragment in the shared container layout and passes this activity's intent
 * extras on to it as fragment arguments. All work happens in initView, while initData and observe
 * stay empty.
 */
package com.melsaza.client.ui.competition

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.BaseVmActivity
import com.melsaza.client.R
import e.a.a.a.competition.LawyerOfferFragment

class CompetitionOrderInfoActivity: BaseVmActivity<BaseViewModel>() {
    private var fragment: Fragment?=null
    override fun layoutRes(): Int = R.layout.c_activity_base

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        fragment = LawyerOfferFragment()
        // The intent's extras, when present, become the fragment's arguments, and with no extras
        // it gets none. commit only schedules the transaction, so the arguments are set before the
        // fragment is attached.
        fragment?.let {
            supportFragmentManager.commit { add(R.id.fl_container, it) }
            intent.extras?.let { bundleExt -> it.arguments = bundleExt }
        }
    }

    override fun initData() {
    }

    override fun observe() {

    }
}
