package com.melsaza.client.ui.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public SearchAdapter() {
        // convert binds nothing, so every row shows this layout exactly as inflated.
        super(2131493116);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {

    }


}
