/*
 * Hosts a lawyer search fragment under a custom title bar with a sort and screening bar. Tapping
 * sort drops down a popup; the label picked there is shown on the bar and posted as a sort key on
 * the SortSearch event bus channel. Tapping screening shows a dialog. Both listeners are only set
 * in observe, and the popup and dialog are created lazily on first tap.
 */
package com.melsaza.client.ui.filtersearch

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.callback.StringCallback
import app.filter.SortPopup
import app.filtersearch.LawyerSearchFragment
import app.screening.ScreeningDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.base.HasTitleActivity
import com.melsaza.client.R
import com.melsaza.client.view.ScreeningSortView

class FilterSearchActivity : HasTitleActivity<BaseViewModel>() {
    override fun getFragment(): Fragment {
        return LawyerSearchFragment()
    }

    override fun initView() {
        // The fragment is kept in mFragment as well as added to the container.
        mFragment = getFragment()
        val fragment = mFragment
        if (fragment != null) {
            supportFragmentManager.commit {
                add(R.id.container, fragment)
            }
            //传递数据给Fragment
            intent.extras?.let {
                // The extras are attached after the commit call; this still reaches the fragment
                // in time because commit only schedules the transaction.
                fragment.arguments =it
            }
        }
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.second_title).setOnClickListener { rightClick() }
        findViewById<TextView>(R.id.tv_title).text = "我要打官司"
    }

    override fun initData() {
    }

    override fun layoutRes(): Int {
        return R.layout.activity_filter_searh
    }

    private val sortPopup by lazy { SortPopup(this) }
    override fun observe() {
        sortPopup.listener = object :SortPopup.SortListener{
            override fun onSortSelected(sortText: String) {
                findViewById<ScreeningSortView>(R.id.screeningSort).bindData(sortText)
                // Maps popup labels to sort keys: 好评最多 becomes goodEvaluate, 服务时长 becomes
                // serverTime, and any other label gives null.
                val sortKey = when {
                    TextUtils.equals(sortText, "好评最多") -> {
                        "goodEvaluate"
                    }
                    TextUtils.equals(sortText, "服务时长") -> {
                        "serverTime"
                    }
                    else -> {
                        null
                    }
                }
                // The key is posted even when it is null, so subscribers also hear about labels
                // with no mapped key.
                LiveEventBus.get("SortSearch", String::class.java)
                    .post(sortKey)
            }
        }

        findViewById<ScreeningSortView>(R.id.screeningSort)?.listener = object : StringCallback{
            override fun onResult(type: String?) {
                if (TextUtils.equals(type,"sort")){
                    // The popup is anchored under the sort bar itself.
                    sortPopup.showAsDropDown(findViewById<ScreeningSortView>(R.id.screeningSort))
                }else if (TextUtils.equals(type,"screening")){
                    screeningDialog.let {
                        // show can throw, for example after the state is saved; the error is only
                        // printed and the dialog stays hidden.
                        try {
                            it.show(supportFragmentManager,"ScreeningDialog")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }

            }

        }
    }
    /**
     * One dialog instance, made by newInstance(false), is reused for every screening tap.
     */
    private val screeningDialog by lazy { ScreeningDialog.newInstance(false) }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getTitleString(): CharSequence {
        return "我要打官司"
    }
}
