/*
 * Binds rows with layout_search_item. convert is empty, so every row shows the layout's static
 * content unchanged.
 */
package com.melsaza.client.ui.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsaza.client.R;

public class SearchAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.layout_search_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {

    }


}
