/*
 * Payment-record screen: it shows a BillFragment under a fixed title and uses the plain
 * BaseViewModel, so initData and observe have nothing to do.
 */
package com.melsaza.client.ui.bill

import androidx.fragment.app.Fragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity
import e.a.a.a.bill.BillFragment

class CBillActivity: HasTitleActivity<BaseViewModel>() {
    override fun getFragment(): Fragment {
        return BillFragment()
    }
    override fun getTitleString(): CharSequence {
        return "支付记录"
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
    }

    override fun observe() {
    }
}
