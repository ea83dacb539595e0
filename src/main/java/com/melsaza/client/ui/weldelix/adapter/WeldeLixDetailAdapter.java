/*
 * Lists the members of a detail page. Each row shows the customer name, a head image loaded
 * through ToastUtils.loadImage, and the join time formatted as yyyy-MM-dd HH:mm:ss. Any empty view
 * set on the adapter is given full width and wrapped height.
 */
package com.melsaza.client.ui.weldelix.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.client.bean.WeldeLixMenber;

import app.ui.switchmap.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拼团详情活动 -> 参与团的人 Adapter
 */

public class WeldeLixDetailAdapter extends JVBaseAdapter<WeldeLixMenber> {

    public ViewGroup.LayoutParams emptyLayoutParams;

    public WeldeLixDetailAdapter() {
        super(R.layout.item_spell_group_member);
        emptyLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WeldeLixMenber item) {

        baseViewHolder.setText(R.id.tv_chatName, item.getCustomerName());
        ToastUtils.loadImage(mContext, item.getHeadImage(), baseViewHolder.getView(R.id.iv_head_image));
        // new Date treats getCtime as epoch milliseconds. SimpleDateFormat formats in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        baseViewHolder.setText(R.id.tv_time, new StringBuilder("拼团时间: ").append(sdf.format(new Date(item.getCtime()))).toString());

    }


    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        // Order matters here: getEmptyView is read only after super.setEmptyView has installed the
        // view, and the shared params object is then applied to it.
        getEmptyView().setLayoutParams(emptyLayoutParams);
    }

}
