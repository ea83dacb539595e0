/*
 * Shows search results in sections. BaseSectionQuickAdapter routes header entries to convertHead
 * with item_search_message_head, and other entries to convert with item_search_message. Both bind
 * fixed text and ignore the MyData content.
 */
package com.melsaza.client.ui.search.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.melsaza.client.bean.MyData;

import app.time.DensityUtils;

import java.util.List;

public class SearchMessageAdapter extends BaseSectionQuickAdapter<MyData, BaseViewHolder> {


    public SearchMessageAdapter(List<MyData> data) {
        super(R.layout.item_search_message, R.layout.item_search_message_head, data);
    }


    @Override
    public void convertHead(BaseViewHolder baseViewHolder, MyData content) {
        bindHeader(baseViewHolder);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MyData content) {
        bindItem(baseViewHolder);
    }

    public void bindItem(BaseViewHolder holder) {
        holder.setText(R.id.tv_chatName, "张明");
    }

    public void bindHeader(BaseViewHolder holder) {
        LinearLayout.LayoutParams layoutParams = null;
        // Only the header at layout position 0 is resized, to full width and 85 dp high converted
        // to pixels for the screen density. Other headers keep the layout's size.
        if (holder.getLayoutPosition() == 0) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 85.0F));
            layoutParams.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
        holder.setText(R.id.v_title, "律师");
    }

}
