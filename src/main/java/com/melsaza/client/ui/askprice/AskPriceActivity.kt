/*
 * Hosts the ask-price screen as a titled activity. It supplies an AskPriceFragment as its content,
 * the title "问价格", the fragment_askprice layout from the EaseUI resources and a plain
 * BaseViewModel. initView keeps the base setup and then styles the status bar. initData and
 * observe do nothing.
 */
package com.melsaza.client.ui.askprice

import androidx.fragment.app.Fragment
import com.hyphenate.easeui.R
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity
import app.askprice.ui.AskPriceFragment
import com.gyf.immersionbar.ImmersionBar

//问价格页面
class AskPriceActivity: HasTitleActivity<BaseViewModel>() {
    override fun getFragment(): Fragment {
        return AskPriceFragment()
    }

    override fun getTitleString(): CharSequence = "问价格"

    override fun layoutRes(): Int {
        return R.layout.fragment_askprice
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).apply {
                statusBarColor(R.color.white)
                statusBarDarkFont(false, 0.2f)
                // titleBar pads the R.id.rl view so that it sits below the white status bar.
                titleBar(R.id.rl)
                init()
        }
    }

    override fun observe() {

    }
}
