/*
 * Full-width area picker, 360dp tall, with two lists: a five-column title list that holds the area
 * at each level, and a vertical list of areas to choose from. Tapping a title rewinds to that
 * level through TitleItemClickListener, and tapping an area fills the current level through
 * LocationItemClickListener. Both listeners read and replace this popup's public fields. The close
 * button only dismisses, and the shade flag set here dims the host window while the popup is
 * shown.
 */
package app.popup.area;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.time.DensityUtils;

import com.melsaza.basecomponent.R;
import com.melsaza.basecomponent.bean.AreaBean;
import com.hyphenate.easeui.location.adapter.LocationAdapter;
import com.melsaza.basecomponent.popwindow.SelectiTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaPopup extends BasePopup {

    // 标题滚动列表
    public RecyclerView titleListView;
    // 地区滚动列表
    public RecyclerView locationListView;

    public SelectiTitleAdapter titleAdapter;
    public LocationAdapter locationAdapter;

    // 原始地址数据，用于还原地址选择
    public List<AreaBean> originalAreas;

    /**
     * This starts as the caller's own list, not a copy, so level edits by the click listeners
     * change the caller's list until a finished selection swaps in a copy of originalAreas.
     */
    public List<AreaBean> currentAreas;

    public AreaSelectListener listener;

    public SelectAreaPopup(Context context, List<AreaBean> areas) {
        super(context);
        setAnimationStyle(R.style.pop_animation_up);
        isOpenShade = true;
        findView(R.id.tv_close).setOnClickListener(this);
        titleListView = findView(R.id.listview);
        locationListView = findView(R.id.location_listview);

        // This is a shallow copy: the list is independent, but it holds the same AreaBean objects
        // as the caller's list.
        originalAreas = new ArrayList<>(areas);
        currentAreas = areas;

        //地区适配器
        titleListView.setLayoutManager(new GridLayoutManager(mContext, 5));
        titleAdapter = new SelectiTitleAdapter();
        titleListView.setAdapter(titleAdapter);

        titleAdapter.addData(currentAreas);
        titleAdapter.setOnItemClickListener(new TitleItemClickListener(this));

        //具体地区适配器
        locationListView.setLayoutManager(new LinearLayoutManager(mContext));
        locationAdapter = new LocationAdapter();
        locationListView.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(new LocationItemClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.popwindow_select_area;
    }

    @Override
    public int getHeight() {
        return DensityUtils.dp2px(mContext, 360);
    }

    @Override
    public int getPopupWidth() {
        return DensityUtils.getScreenWidth(mContext);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        this.dismiss();
    }

    public void setListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    public interface AreaSelectListener {
        /**
         * 回调选中的地区信息，null表示取消选择
         */
        void onAreaPicked(AreaBean bean);

        /**
         * 地区列表信息发生改变
         */
        void onAreasChanged(List<AreaBean> areas);

        /**
         * 地区选择结束
         */
        void onAreaSelectionDone(List<AreaBean> areas);
    }
}
