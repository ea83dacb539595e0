/*
 * Fills one row of a client's case list with the case type, the getWeituocontent text and the
 * date. It maps the numeric status to a label: 0 is "to be confirmed", 1 is "confirmed" and any
 * other value is "ended".
 */
package com.hyphenate.easeui.jveaseui.cases.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.bean.MyCaseListClientBean;

public class MyCaseClientAdapter extends JVBaseAdapter<MyCaseListClientBean> {
    public MyCaseClientAdapter() {
        super(R.layout.item_my_case_client);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCaseListClientBean item) {
        helper.setText(R.id.tv_type, item.getCasetype());
        helper.setText(R.id.tv_desc, item.getWeituocontent());
        helper.setText(R.id.tv_date, item.getDatatime());

        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_state, "待确认");
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_state, "已确认");
        } else {
            helper.setText(R.id.tv_state, "已结束");
        }
    }
}
