/*
 * A card that lists case feedback entries in a vertical RecyclerView through
 * CaseDetailsComplaintsClientAdapter. Entries arrive through the static setFeedbacksData, which
 * refills one list shared by every instance of the card. initView creates the adapter and hands it
 * that list, while bindData ignores its argument and only asks the adapter to redraw.
 */
package com.hyphenate.easeui.jveaseui.cases.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.jveaseui.cases.adapter.CaseDetailsComplaintsClientAdapter;
import com.melsaza.basecomponent.bean.CaseDetailViewpagerBean;
import com.melsaza.basecomponent.view.JVBaseCard;

import app.ui.switchmap.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseDFeedBackClientCard extends JVBaseCard {
    private RecyclerView mListView;
    private CaseDetailsComplaintsClientAdapter mAdapter;
    /**
     * Static, so it is shared across all cards. setFeedbacksData replaces its contents in place
     * and never swaps the list object.
     */
    private static List<CaseDetailViewpagerBean> feedbacks = new ArrayList<>();
    private Context context;

    public CaseDFeedBackClientCard(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void bindData(Object bean) {
        // mAdapter is assigned only in initView, so calling this before initView throws
        // NullPointerException.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the shared list, refills it and returns it. A null argument makes addAll throw after
     * the list has already been emptied.
     */
    public static List<CaseDetailViewpagerBean> setFeedbacksData(List<CaseDetailViewpagerBean> data) {
        feedbacks.clear();
        feedbacks.addAll(data);
        return feedbacks;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jv_view_case_detail_feedback;
    }

    @Override
    public void initView() {
        mListView = findViewById(R.id.listview);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CaseDetailsComplaintsClientAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mAdapter.setNewData(feedbacks);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on an item only shows a toast with its position.
                ToastUtils.showToast("position = " + position);
            }
        });
    }

    @Override
    public void registerListener() {

    }
}
