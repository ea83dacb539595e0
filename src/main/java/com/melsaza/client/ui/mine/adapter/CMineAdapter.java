/*
 * Binds ItemBean entries into item_mine rows. Each row sets the name text and shows every optional
 * part (two images, tag, contact block, more view) only when its value is present.
 */
package com.melsaza.client.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.bean.ItemBean;

public class CMineAdapter extends JVBaseAdapter {

    public CMineAdapter() {
        super(R.layout.item_mine);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Any item that is not an ItemBean throws ClassCastException here.
        ItemBean bean = (ItemBean) item;
        helper.setText(R.id.tv_name, bean.getName());
        // Only visibility is toggled; no image is loaded into these views here.
        helper.getView(R.id.image1).setVisibility(TextUtils.isEmpty(bean.getHeadImage1()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.image2).setVisibility(TextUtils.isEmpty(bean.getHeadImage2()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tag).setVisibility(TextUtils.isEmpty(bean.getInfo()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tag, bean.getInfo());
        helper.getView(R.id.contact_info).setVisibility(TextUtils.isEmpty(bean.getCall()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.contact_phone, bean.getCall());
        // A skip value of 0 hides the more view, and any other value shows it.
        helper.getView(R.id.more).setVisibility(bean.getSkip()==0?View.GONE:View.VISIBLE);

        // Storing the id on the card view lets it be read back from the view alone.
        helper.setTag(R.id.card, bean.getId());
    }
}
