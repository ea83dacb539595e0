/*
 * Binds LocationBean items into item_location rows. Each row shows either an icon or a title,
 * depending on whether the item has a title.
 */
package com.hyphenate.easeui.location.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.location.bean.LocationBean;

public class CurrentLocationAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public CurrentLocationAdapter() {
        super(R.layout.item_location);
    }

    @Override
    public void convert(BaseViewHolder helper, LocationBean item) {
        // An empty or null title shows the icon and hides the title view. Any other title does the
        // reverse, so exactly one of the two is visible.
        helper.getView(R.id.iv_location).setVisibility(TextUtils.isEmpty(item.title)? View.VISIBLE: View.GONE);
        helper.getView(R.id.tv_location).setVisibility(TextUtils.isEmpty(item.title)? View.GONE:View.VISIBLE);
        helper.setText(R.id.tv_location,item.title);
        helper.setText(R.id.tv_location_info,item.name);

    }

}
