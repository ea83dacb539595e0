/*
 * Handles a tap in the area list. The tapped area replaces the entry at the level selected in the
 * title list, and the listener hears both the pick and the updated list. The title selection then
 * moves one level deeper, or at the last level the selection finishes, the popup resets and it
 * closes.
 */
package app.popup.area;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsaza.basecomponent.bean.AreaBean;

import java.util.ArrayList;

/**
 * 地区列表点击监听器，实现点击后更新地区标题列表和地区列表数据，若已到达最后选择的地区，则隐藏窗口，否则继续选择下一级
 */
public final class LocationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectAreaPopup popup;

    public LocationItemClickListener(SelectAreaPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        //点击后，若有回调接口，则进行回调，返回选择的地区信息
        AreaBean bean = (AreaBean) adapter.getData().get(index);
        popup.currentAreas.remove(popup.titleAdapter.selectedIndex);
        popup.currentAreas.add(popup.titleAdapter.selectedIndex, bean);
        if (null != popup.listener) {
            popup.listener.onAreaPicked(bean);
            popup.listener.onAreasChanged(popup.currentAreas);
        }

        //如果已到达地区最后一级，则关闭弹窗
        if (popup.titleAdapter.selectedIndex >= popup.currentAreas.size() - 1) {
            if (null != popup.listener) {
                popup.listener.onAreaSelectionDone(popup.currentAreas);
            }
            //每个等级的区域信息还原为原始信息
            popup.currentAreas = new ArrayList<>(popup.originalAreas);
            popup.titleAdapter.setDataWithSelection(popup.currentAreas, 0);
            popup.dismiss();
        } else {
            //如果不是最后一级，更新选择等级
            popup.titleAdapter.setDataWithSelection(popup.currentAreas, popup.titleAdapter.selectedIndex + 1);
        }
    }
}
