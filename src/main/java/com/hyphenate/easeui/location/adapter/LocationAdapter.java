/*
 * Shows each AreaBean of the current picker level as one item_select_city row, displaying only its
 * name.
 */
package com.hyphenate.easeui.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.bean.AreaBean;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.item_select_city);
    }

    /**
     * Passes the list on to the base adapter unchanged.
     */
    @Override
    public void setNewData(List<AreaBean> data) {
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tv_name, item.getName());

    }

}
