/*
 * Renders the province, city and county tabs, marking the active tab as selected.
 */
package com.hyphenate.easeui.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.bean.AreaBean;

public class SelectLocationAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public SelectLocationAdapter() {
        super(R.layout.item_area_title);
    }

    @Override
    public void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.getView(R.id.tv_title).setSelected(item.isSelect());
        // Stores the bean on the title view so a click handler can read it back with getTag and
        // find that tab's index.
        helper.setTag(R.id.tv_title, item);

    }
}
