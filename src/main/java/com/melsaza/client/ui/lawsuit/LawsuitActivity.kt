/*
 * Shows LawsuitFragment inside a titled activity that uses the plain BaseViewModel and takes its
 * title from a string resource. initData and observe do nothing.
 */
package com.melsaza.client.ui.lawsuit

import androidx.fragment.app.Fragment
import app.lawsuit.LawsuitFragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity
import com.melsaza.client.R

class LawsuitActivity : HasTitleActivity<BaseViewModel>() {

    override fun getFragment(): Fragment = LawsuitFragment()

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getTitleString(): CharSequence = getString(R.string.want_daguansi)

    override fun initData() {

    }

    override fun observe() {

    }
}
