package com.melsaza.basecomponent.popwindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsaza.basecomponent.R;
import com.melsaza.basecomponent.bean.AreaBean;

/**
 * The areas of one level in the area picker, one name a row.
 */
public class SelectAreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public SelectAreaAdapter() {
        super(R.layout.item_select_area);
    }

    @Override
    public void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
