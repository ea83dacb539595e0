/*
 * Shows one page of the case-detail pager. The MODE argument picks which list of the client case
 * it shows: 0 for progress entries, anything else for case files. Under the list sit three footer
 * cards for feedback, evaluation and complaints. The page loads nothing itself: the hosting
 * activity pushes each loaded case into it through bindData, and pull-to-refresh only ends the
 * spinner. initData hands the case id to the comment and complaint cards.
 */
package com.hyphenate.easeui.jveaseui.cases;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.jveaseui.cases.adapter.CaseDetailsClientAdapter;
import com.hyphenate.easeui.jveaseui.cases.view.CaseCommentClientCard;
import com.hyphenate.easeui.jveaseui.cases.view.CaseComplaintsClientCard;
import com.hyphenate.easeui.jveaseui.cases.view.CaseDFeedBackClientCard;
import com.hyphenate.easeui.jveaseui.cases.viewmodel.CaseDetailsFeedbackClientModel;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.bean.CaseDetailClientBean;
import com.melsaza.basecomponent.bean.CaseDetailViewpagerBean;

import app.base.ui.BaseListFragment;
import app.time.DebugConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件进度/付款信息
 */
public class CaseDetailsPagerClientFragment
        extends BaseListFragment<CaseDetailViewpagerBean, CaseDetailsFeedbackClientModel> {

    private int mMode;
    private String caseid;
    private CaseDFeedBackClientCard caseDFeedBackCard;

    private CaseCommentClientCard caseDUserCommentCard;

    private CaseComplaintsClientCard caseDUserComplaintCard;

    /**
     * With this overload no caseid is stored, so caseid reads null and the comment and complaint
     * cards are bound with null.
     */
    public static CaseDetailsPagerClientFragment getInstance(int mode) {
        CaseDetailsPagerClientFragment fragment = new CaseDetailsPagerClientFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MODE", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CaseDetailsPagerClientFragment getInstance(int mode, String caseid) {
        CaseDetailsPagerClientFragment fragment = new CaseDetailsPagerClientFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MODE", mode);
        bundle.putString("caseid", caseid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The three cards are the ones made in getFooterView and must exist before this runs. The
     * complaint card keeps its previous data when the case has no complaint.
     */
    public void bindData(CaseDetailClientBean record) {
        if (DebugConfig.debuggable)
            Log.d("dev_log", "mMode:" + mMode);
        caseDFeedBackCard.bindData(CaseDFeedBackClientCard.setFeedbacksData(record.getCaseFeedBack()));//委托反馈
        caseDUserCommentCard.setData(record.getEvaluate());//用户评价
        if(record.getComplaint() != null){
            caseDUserComplaintCard.setData(record.getComplaint());//用户投诉
        }
        // Mode 0 shows the progress entries and every other mode shows the case files, both
        // replacing the adapter's current data.
        if (mMode == 0) {
            getMAdapter().setNewData(record.getCaseProess());
        } else {
            getMAdapter().setNewData(record.getCaseFile());
        }
    }

    /**
     * A new adapter is built on every call.
     */
    @Override
    public JVBaseAdapter<CaseDetailViewpagerBean> getAdapter() {
        return new CaseDetailsClientAdapter();
    }

    /**
     * The cards are stored in fields as well as returned, so bindData and initData can reach them
     * later.
     */
    @Override
    public List<View> getFooterView() {
        List<View> list = new ArrayList<>();
        caseDFeedBackCard = new CaseDFeedBackClientCard(getContext());//委托反馈
        caseDUserCommentCard = new CaseCommentClientCard(getContext());//用户评价
        caseDUserComplaintCard = new CaseComplaintsClientCard(getContext());//用户投诉

        list.add(caseDFeedBackCard);
        list.add(caseDUserCommentCard);
        list.add(caseDUserComplaintCard);
        return list;
    }

    @Override
    public Class viewModelClass() {
        return CaseDetailsFeedbackClientModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Both factory methods set arguments, so getArguments is non-null here; initData reads the
        // same values again.
        mMode = getArguments().getInt("MODE");
        caseid = getArguments().getString("caseid");
    }

    @Override
    public void initData() {
        super.initData();
        mMode = getArguments().getInt("MODE");
        caseid = getArguments().getString("caseid");
        caseDUserCommentCard.bindData(caseid);//绑定用户评价
        caseDUserComplaintCard.bindData(caseid);//绑定用户投诉
    }

    @Override
    public void observe() {
        super.observe();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * There is nothing to fetch here, because data only arrives through bindData.
     */
    @Override
    public void refresh(boolean isLoadMore) {
        endRefreshing();
    }
}
