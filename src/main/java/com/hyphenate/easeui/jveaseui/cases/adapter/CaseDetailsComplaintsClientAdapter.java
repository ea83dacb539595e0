/*
 * Renders case-detail entries like the plain feedback adapter and adds a reply action. An entry
 * with no user feedback shows a reply button and red content text, while an answered entry hides
 * the button and uses black. Tapping reply opens a ReplyCaseDialog for that entry's id, using the
 * context passed to the constructor.
 */
package com.hyphenate.easeui.jveaseui.cases.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.jveaseui.dialog.ReplyCaseDialog;
import com.melsaza.basecomponent.base.JVBaseAdapter;
import com.melsaza.basecomponent.bean.CaseDetailViewpagerBean;

import java.text.SimpleDateFormat;

public class CaseDetailsComplaintsClientAdapter extends JVBaseAdapter<CaseDetailViewpagerBean> {

    private Context context;

    public CaseDetailsComplaintsClientAdapter(Context context) {
        super(R.layout.jv_item_case_detail_feedback_comm);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CaseDetailViewpagerBean item) {
        helper.setVisible(R.id.view_up, helper.getLayoutPosition() != 0);
        // With a single item both connectors are hidden, since position 0 is also the last
        // position.
        helper.setVisible(R.id.view_down, helper.getLayoutPosition() != mData.size() - 1);
        helper.setText(R.id.tv_content, item.getContent());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(Long.valueOf(item.getCreattime()));
        helper.setText(R.id.tv_date, time);
        TextView textView = helper.getView(R.id.tv_content);
        // Null and empty feedback both count as unanswered.
        if (item.getUserfeedback() == null || "".equals(item.getUserfeedback())) {
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#FE0000"));
        } else {
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
            textView.setTextColor(Color.BLACK);
        }
        // The listener is reattached on every bind, so a recycled row opens the dialog for the
        // item it currently shows rather than an earlier one.
        helper.getView(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReplyCaseDialog(item.getId() + "", context).show();
            }
        });
    }
}
