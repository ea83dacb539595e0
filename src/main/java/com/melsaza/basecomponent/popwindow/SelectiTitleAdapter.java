/*
 * List adapter for rows of AreaBean titles in which one row, the one at selectedIndex, stands out.
 * That row is drawn bold at size 17 with its indicator view shown, and every other row is plain at
 * size 15 with the indicator hidden.
 */
package com.melsaza.basecomponent.popwindow;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsaza.basecomponent.R;
import com.melsaza.basecomponent.bean.AreaBean;

import java.util.List;

public class SelectiTitleAdapter extends BaseQuickAdapter {
    public int selectedIndex = 0;

    public SelectiTitleAdapter() {
        super(R.layout.item_click_title);
    }

    public void setDataWithSelection(List<AreaBean> mData, int selectedIndex) {
        // Stored before the base adapter receives the list, so the refresh it triggers draws with
        // the new selection.
        this.selectedIndex = selectedIndex;
        super.setNewData(mData);

    }

    /**
     * Calling this directly keeps the previous selectedIndex unchanged against the new list.
     */
    @Deprecated
    @Override
    public void setNewData(List newData) {
        super.setNewData(newData);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The position comes from indexOf, so it is matched by equals, and equal items resolve to
        // the first one.
        boolean isSelected = (mData.indexOf(item) == selectedIndex);

        // Every item must be an AreaBean, or this cast throws ClassCastException.
        helper.setText(R.id.tv_title, ((AreaBean) item).getName());

        ((TextView) helper.getView(R.id.tv_title)).setTextSize(isSelected ? 17 : 15);
        ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
        helper.setVisible(R.id.view, isSelected);
    }
}
