/*
 * Binds each case-detail entry to a feedback row. It shows the entry's text and its creation time,
 * formatted from a millisecond string. It also draws connector lines above and below the row,
 * hiding the upper line on the first row and the lower line on the last.
 */
package com.hyphenate.easeui.jveaseui.cases.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.bean.CaseDetailViewpagerBean;

import java.text.SimpleDateFormat;

public class CaseDetailsClientAdapter extends JVBaseAdapter<CaseDetailViewpagerBean> {

    public CaseDetailsClientAdapter() {
        super(R.layout.jv_item_case_detail_feedback_comm);
    }

    @Override
    public void convert(BaseViewHolder helper, CaseDetailViewpagerBean item) {
        helper.setVisible(R.id.view_up, helper.getLayoutPosition() != 0);
        helper.setVisible(R.id.view_down, helper.getLayoutPosition() != mData.size() - 1);
        helper.setText(R.id.tv_content, item.getContent());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // getCreattime must hold a decimal millisecond count, or Long.valueOf throws
        // NumberFormatException.
        String time = sdf.format(Long.valueOf(item.getCreattime()));
        helper.setText(R.id.tv_date, time);
    }
}
