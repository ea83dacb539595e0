/*
 * Shows a detail page. initView styles the status bar through ImmersionBar and sends taps on the
 * back area to CloseClickListener and taps on the share area to this Activity's onClick. It then
 * places a WeldeLixDetailPage into the fl_spell_group_detail container. It also stores the status,
 * time and member-count TextViews in public fields. onDestroy winds down countDownTimer whenever
 * one has been set.
 */
package com.melsaza.client.ui.weldelix;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.BaseViewModel;
import com.melsaza.basecomponent.base.BaseVmActivity;

import app.weldelix.detail.CloseClickListener;
import app.weldelix.detail.WeldeLixDetailPage;

import com.gyf.immersionbar.ImmersionBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 拼团详情
 */
public class WeldeLixDetailActivity extends BaseVmActivity<BaseViewModel> implements View.OnClickListener {

    /**
     * 标题 TextView
     */
    public TextView titleView;

    /**
     * 详情页显示的 Fragment
     */
    public Fragment listFragment;

    /**
     * @return 布局资源 Id
     */
    @Override
    public int layoutRes() {
        return R.layout.activity_spell_group_detail;
    }

    @Override
    public Class<BaseViewModel> viewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {

    }

    /**
     * 加载视图
     */
    @Override
    public void initView() {
        // The calls below only collect settings, and init() applies them, so init() must stay
        // last.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.status_bar_color);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.titleBar(R.id.titleLayout);
        statusBar.init();
        titleView = findViewById(R.id.v_title);
        // CloseClickListener is given this Activity. The share area instead routes to onClick in
        // this class.
        findViewById(R.id.ll_left).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.ll_share).setOnClickListener(this);
        // A new WeldeLixDetailPage is created on every initView call and given to the
        // transaction along with the fl_spell_group_detail container id.
        listFragment = new WeldeLixDetailPage();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding the new one, so a
        // repeated initView still leaves a single page there.
        transaction.replace(R.id.fl_spell_group_detail, listFragment);
        // commit schedules the transaction instead of running it at once, so the fragment's views
        // do not exist yet when initView returns.
        transaction.commit();
        statusView = findViewById(R.id.tv_spell_group_status);
        timeView = findViewById(R.id.tv_spell_group_time);
        memberCountView = findViewById(R.id.tv_member_count);
    }

    /**
     * 观察数据
     */
    @Override
    public void observe() {

    }

    /**
     * 点击事件
     *
     * @param v 控件 View
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 销毁页面时执行
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // onFinish is called directly before cancel, so the timer's finishing work still runs when
        // the page closes early. Setting the field to null afterwards means a second onDestroy
        // skips this block.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * These three views are looked up in initView and stay null until it has run.
     */
    public TextView statusView;
    public TextView timeView;
    public TextView memberCountView;
    /**
     * Public, so code outside this class can assign it. onDestroy stops it only when it is
     * non-null.
     */
    public CountDownTimer countDownTimer;
}
