/*
 * Shows a payment state screen by giving the HasTitleActivity base a PayStateFragment and taking
 * the title text from the "pay_state" string extra of the launching Intent. The base class drives
 * the overridden callbacks, so their order is set there. The ViewModel is the plain BaseViewModel,
 * and the only field is a constant.
 */
package com.melsaza.client.ui.pay;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.melsaza.basecomponent.base.BaseViewModel;
import com.melsaza.basecomponent.base.HasTitleActivity;

import app.pay.state.PayStateFragment;

import app.time.DebugConfig;

/**
 * 支付状态页面 Activity
 */
public class PayActivity extends HasTitleActivity<BaseViewModel> {

    public static final int DEFAULT_VALUE = 0;


    /**
     * @return 获取显示的片段
     */
    @Override
    public Fragment getFragment() {
        // Logging here and in the other callbacks runs only when DebugConfig.debuggable is set. A fresh
        // PayStateFragment is returned on every call.
        if (DebugConfig.debuggable) {
            Log.e("PayActivity", "getFragment()");
        }
        return new PayStateFragment();
    }

    /**
     * @return 获取标题栏显示的字符串
     */
    @Override
    public CharSequence getTitleString() {
        if (DebugConfig.debuggable) {
            Log.e("PayActivity", "getTitleString()");
        }
        // The launching Intent must carry extras, because getExtras() returns null when none were
        // put and the chained getString would then throw. A missing "pay_state" key gives a null
        // title.
        return getIntent().getExtras().getString("pay_state");
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        if (DebugConfig.debuggable) {
            Log.e("PayActivity", "initData()");
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The base initView runs before getMFragment is read. The cast happens only when the
        // fragment is a PayStateFragment, so a null or different fragment is skipped, since
        // instanceof is false for null.
        super.initView();
        if (DebugConfig.debuggable) {
            Log.e("PayActivity", "initView()");
        }
        if (getMFragment() instanceof PayStateFragment) {
            PayStateFragment stateFragment = (PayStateFragment) getMFragment();
        }
    }

    /**
     * 观察数据
     */
    @Override
    public void observe() {
        if (DebugConfig.debuggable) {
            Log.e("PayActivity", "observe()");
        }
    }

    /**
     * @return 设置 ViewModel 类型
     */
    @Override
    public Class<BaseViewModel> viewModelClass() {
        if (DebugConfig.debuggable) {
            Log.e("PayActivity", "viewModelClass()");
        }
        return BaseViewModel.class;
    }
}
