/*
 * Lists the client's cases through the shared list base. Each refresh, and every resume, loads the
 * list through a GetCaseListCoroutine built with the consult id. Tapping a row opens the case
 * detail screen with the case id, status, content and group name.
 */
package com.hyphenate.easeui.jveaseui.cases;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.jveaseui.cases.adapter.MyCaseClientAdapter;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.bean.MyCaseListClientBean;
import com.melsaza.lawyerclient.ui.cases.viewmodel.CaseListViewCModel;

import app.cases.coroutine.GetCaseListCoroutine;
import app.core.activity.ActivityStack;
import app.base.ui.BaseListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的案件
 */
public class MyCaseClientFragment extends BaseListFragment<MyCaseListClientBean, CaseListViewCModel> {
    private Map<String, String> intentMap;
    private String consultId;
    private String groupName;
    public static MyCaseClientFragment getInstance() {
        return new MyCaseClientFragment();
    }

    //获取Adapter
    @Override
    public JVBaseAdapter getAdapter() {
        return new MyCaseClientAdapter();
    }

    @Override
    public Class viewModelClass() {
        return CaseListViewCModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyText(getString(R.string.no_case));
        mRecyclerView.setBackgroundColor(Color.parseColor("#FAFAFA"));
    }

    @Override
    public void initData() {
        super.initData();
        // With no arguments, as getInstance creates it, this returns before the consult id and
        // group name are read and before row taps are wired.
        if(getArguments() == null)
            return;
        consultId = getArguments().getString("zconsultid");
        groupName = getArguments().getString("group_name");
        getMAdapter().setOnItemClickListener((adapter, view, position) -> {
            //跳转到详情类型
            MyCaseListClientBean data = (MyCaseListClientBean) getMAdapter().getData().get(position);
            intentMap = new HashMap<>();
            // Status is passed as a string, such as "0" or "1", which is what the detail screen's
            // initData compares against; the id key matches the one it reads.
            intentMap.put("id", data.getId() + "");
            intentMap.put("status", data.getStatus() + "");
            intentMap.put("content", data.getWeituocontent());
            intentMap.put("groupName", groupName);
            //进入到详情页
            ActivityStack.instance.startActivity(CaseDetailsClientActivity.class, intentMap);
        });
    }

    @Override
    public void observe() {
        super.observe();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void refresh(boolean isLoadMore) {
        // isLoadMore is passed through so the base view model can tell a next-page load from a
        // reload.
        mViewModel.getListData(isLoadMore, new GetCaseListCoroutine(mViewModel, consultId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen returns, so statuses changed on the
        // detail screen are shown.
        mViewModel.getListData(false, new GetCaseListCoroutine(mViewModel, consultId));
    }
}
