/*
 * Shows the located position in a two-column grid and lets the user either reuse it or request a
 * new fix. A click on any item takes the last item of the list, copies LocationUtil's located
 * province, city and district into its selected values, and passes that item's name to the
 * OnReLocationListener. The relocate text instead hands the card itself to the same listener.
 */
package com.hyphenate.easeui.location.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.location.adapter.CurrentLocationAdapter;
import com.hyphenate.easeui.location.bean.LocationBean;
import com.hyphenate.easeui.location.utils.LocationUtil;
import com.melsaza.basecomponent.view.JVBaseCard;

import app.ui.switchmap.ToastUtils;

import java.util.List;

public class CurrentLocationCard extends JVBaseCard<List<LocationBean>> implements View.OnClickListener {

    private RecyclerView mListView;
    private CurrentLocationAdapter mAdapter;
    private OnReLocationListener listener;
    private Context mContext;

    public CurrentLocationCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_location_current;
    }

    @Override
    public void initView() {
        mListView = findViewById(R.id.listview);
        mListView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new CurrentLocationAdapter();
        mListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LocationBean> datas = adapter.getData();
                LocationBean locationBean = datas.get(datas.size() - 1);
                if (locationBean.name.equals("定位中...")) {
                    ToastUtils.showToast("定位失败，请检查定位权限");
                    return;
                }
                // The selection is copied before the listener is notified, so goBack already sees
                // the new selected values.
                LocationUtil.Companion.setProvinceSelect(LocationUtil.Companion.getProvince());
                LocationUtil.Companion.setCitySelect(LocationUtil.Companion.getCity());
                LocationUtil.Companion.setDistrictSelect(LocationUtil.Companion.getDistrict());
                if (listener != null) {
                    listener.goBack(locationBean.name);
                }
            }
        });
    }

    @Override
    public void bindData(List<LocationBean> locationBeans) {
        mAdapter.setNewData(locationBeans);
    }

    /**
     * Wired only to tv_relocation in registerListener, and does nothing without a listener.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onReLocation(this);
        }
    }

    @Override
    public void registerListener() {
        findViewById(R.id.tv_relocation).setOnClickListener(this);
    }

    public void setListener(OnReLocationListener listener) {
        this.listener = listener;
    }


    /**
     * onReLocation receives the card view, and goBack receives the chosen location name.
     */
    public interface OnReLocationListener {

        void onReLocation(View v);//重新定位

        void goBack(String city);//回到城市

    }
}
