/*
 * Handles a tap on a title. That level and every deeper one are reset to fresh copies of the
 * original areas, and the tapped level becomes selected. The area of the level above is reported,
 * or null for the top level.
 */
package app.popup.area;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsaza.basecomponent.bean.AreaBean;

/**
 * 地区标题列表点击监听器，实现点击后更新地区标题列表和地区列表数据
 */
public final class TitleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectAreaPopup popup;

    public TitleItemClickListener(SelectAreaPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        // This reads originalAreas by index up to currentAreas.size(), so both lists must keep the
        // same length. With three levels, tapping index 1 resets entries 1 and 2 and reports entry
        // 0.
        for (int i = index; i < popup.currentAreas.size(); i++) {
            AreaBean bean = popup.originalAreas.get(i);
            AreaBean areaBean = new AreaBean(bean.getCode(), bean.getId(), bean.getLevel(), bean.getName(),
                    bean.getParentcode(), bean.isSelect());
            popup.currentAreas.remove(i);
            popup.currentAreas.add(i, areaBean);
        }
        popup.titleAdapter.setDataWithSelection(popup.currentAreas, index);
        if (null != popup.listener) {
            popup.listener.onAreaPicked(index == 0 ? null : popup.currentAreas.get(index - 1));
        }
    }
}
