/*
 * Shows each saved phrase string as the tv_content text of one item_comm_lan row, bound through
 * BaseQuickAdapter's convert.
 */
package com.hyphenate.easeui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

/**
 * The saved common phrases, one a row.
 */
public class CommlanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommlanAdapter() {
        super(R.layout.item_comm_lan);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
