/*
 * Drives a three-level province, city and county picker. It has a four-column tab row backed by
 * three shared AreaBean entries, and a vertical list of the areas for the current level.
 * mCurrentPosition holds that level. Picking an area records its name in selectMap, renames and
 * reselects the tabs, asks the SelectLocationObserve for the next level's list and advances the
 * level; new lists arrive through bindData. Tab clicks return to an earlier level, and a county
 * pick hands the finished map to the observer.
 */
package com.hyphenate.easeui.location.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.location.adapter.LocationAdapter;
import com.hyphenate.easeui.location.adapter.SelectLocationAdapter;
import com.melsaza.basecomponent.bean.AreaBean;
import com.melsaza.basecomponent.view.JVBaseCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectLocationCard extends JVBaseCard<List<AreaBean>> {
    private RecyclerView mRvTitle;
    private RecyclerView mLocationListView;
    private SelectLocationAdapter mTitleAdapter;
    private LocationAdapter mLocationAdapter;
    private final Context mContext;
    private OnItemSelectedListener listener;
    /**
     * Level currently listed: 0 province, 1 city, 2 county. Tab clicks set it and area picks raise
     * it by one, so after a county pick it reaches 3. From then on, area clicks match no branch
     * until a tab is clicked.
     */
    private int mCurrentPosition;
    private int mPosition;
    /**
     * Holds the chosen names keyed by the SelectLocationObserve constants. It is created or
     * cleared on each province pick and passed whole to select after a county pick.
     */
    private Map<String, String> selectMap;
    private SelectLocationObserve observe;

    public SelectLocationCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_location_select;
    }

    @Override
    public void initView() {
        mRvTitle = findViewById(R.id.listview);
        mRvTitle.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTitleAdapter = new SelectLocationAdapter();
        mRvTitle.setAdapter(mTitleAdapter);

        // These beans are the tab data and the adapter shows the same objects. The handlers below
        // therefore rename or reselect them and then call notifyDataSetChanged instead of
        // rebuilding the list.
        final List<AreaBean> areaList = new ArrayList<>();
        areaList.add(new AreaBean("", 0, 1, getContext().getString(R.string.province), "", true));
        areaList.add(new AreaBean("", 1, 2, getContext().getString(R.string.city), "", false));
        areaList.add(new AreaBean("", 2, 3, getContext().getString(R.string.county), "", false));
        mTitleAdapter.addData(areaList);
        mTitleAdapter.setOnItemClickListener((adapter, view, pos) -> {
            AreaBean tabBean = (AreaBean) view.findViewById(R.id.tv_title).getTag();
            int position = adapter.getData().indexOf(tabBean);
            // The province tab asks for the province list again and resets every tab to its
            // placeholder, making level 0 current.
            if (position == 0) {
                if (observe != null) {
                    observe.getAreaList(SelectLocationObserve.province, tabBean);
                }
                areaList.get(0).setSelect(true);
                areaList.get(0).setName(getContext().getString(R.string.province));

                areaList.get(1).setSelect(false);
                areaList.get(1).setName(getContext().getString(R.string.city));

                areaList.get(2).setSelect(false);
                areaList.get(2).setName(getContext().getString(R.string.county));

                mCurrentPosition = 0;

            } else if (position == 1) {
                // The city tab is ignored while tab 0 or tab 1 still shows the province
                // placeholder, that is, until a province has been picked.
                for (int i = 0; i < 2; i++) {
                    String province = areaList.get(i).getName();
                    if (TextUtils.equals(province, getContext().getString(R.string.province))) {
                        return;
                    }
                }
                // Cities are requested for the picked province bean, whose code was set when it
                // was chosen.
                AreaBean areaBeanCity = areaList.get(0);
                if (observe != null) {
                    observe.getAreaList(SelectLocationObserve.city, areaBeanCity);
                }
                areaList.get(1).setSelect(true);
                areaList.get(1).setName(getContext().getString(R.string.city));

                areaList.get(2).setSelect(false);
                areaList.get(2).setName(getContext().getString(R.string.county));

                mCurrentPosition = 1;


            } else if (position == 2) {
                // The county tab needs both a province and a city, so it returns if tab 0 or tab 1
                // still shows either placeholder.
                for (int i = 0; i < 2; i++) {
                    AreaBean areaBeanCity = areaList.get(i);
                    String province = areaBeanCity.getName();
                    if (TextUtils.equals(province, getContext().getString(R.string.city))
                            || TextUtils.equals(province, getContext().getString(R.string.province))) {
                        return;
                    }
                }
                AreaBean areaBean = areaList.get(1);
                if (observe != null) {
                    observe.getAreaList(SelectLocationObserve.district, areaBean);
                }
                areaList.get(2).setSelect(true);
                areaList.get(2).setName(getContext().getString(R.string.county));

                mCurrentPosition = 2;

            }


            mTitleAdapter.notifyDataSetChanged();

        });


        mLocationListView = findViewById(R.id.location_listview);
        mLocationListView.setLayoutManager(new LinearLayoutManager(mContext));
        mLocationAdapter = new LocationAdapter();
        mLocationListView.setAdapter(mLocationAdapter);

        mLocationAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Each branch handles a pick at the current level, then the tabs are redrawn and the
            // level advances. For example, a province pick at level 0 stores the name under
            // province, shows it with its code on tab 0, selects tab 1, requests cities, and sets
            // the level to 1.
            int currentPosition = mCurrentPosition;
            if (currentPosition == 0) {
                if (selectMap == null) {
                    selectMap = new ArrayMap<>();
                } else {
                    selectMap.clear();
                }
                AreaBean areaBeanPro = (AreaBean) adapter.getData().get(pos);
                String province = areaBeanPro.getName();
                selectMap.put(SelectLocationObserve.province, province);
                areaList.get(0).setName(province);
                areaList.get(0).setSelect(false);
                areaList.get(0).setCode(areaBeanPro.getCode());

                areaList.get(1).setName(getContext().getString(R.string.city));
                areaList.get(1).setSelect(true);
                // Clears codes left on the lower tabs by an earlier pick.
                areaList.get(1).setCode("");

                areaList.get(2).setName(getContext().getString(R.string.county));
                areaList.get(2).setCode("");

                if (observe != null) {
                    observe.getAreaList(SelectLocationObserve.city, areaBeanPro);
                }


            } else if (currentPosition == 1) {
                AreaBean areaBeanCity = (AreaBean) adapter.getData().get(pos);
                String city = areaBeanCity.getName();
                // Relies on selectMap from an earlier province pick. Level 1 is only reached after
                // one, either directly or through the city tab, which checks for it.
                selectMap.put(SelectLocationObserve.city, city);
                areaList.get(1).setName(city);
                areaList.get(1).setSelect(false);
                areaList.get(1).setCode(areaBeanCity.getCode());

                areaList.get(2).setName(getContext().getString(R.string.county));
                areaList.get(2).setSelect(true);
                areaList.get(2).setCode("");

                if (observe != null) {
                    observe.getAreaList(SelectLocationObserve.district, areaBeanCity);
                }

            } else if (currentPosition == 2) {
                // A county pick updates only the tab name and the map, leaving that tab's code and
                // selection as they were.
                String district = ((AreaBean) adapter.getData().get(pos)).getName();
                selectMap.put(SelectLocationObserve.district, district);
                areaList.get(2).setName(district);

                if (observe != null) {
                    observe.select(selectMap);
                }

            }

            mTitleAdapter.notifyDataSetChanged();
            mCurrentPosition++;
        });

    }

    @Override
    public void bindData(List<AreaBean> areaBeans) {
        // Each new list resets the tab row's scroll and replaces the area list contents.
        mRvTitle.scrollToPosition(0);
        mLocationAdapter.setNewData(areaBeans);
    }

    @Override
    public void registerListener() {

    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectLocationObserve(SelectLocationObserve observe) {
        this.observe = observe;
    }


    public interface OnItemSelectedListener {

        void onTitleSelected(int position, AreaBean areaBean);//位置切换

        void onAreaSelected(int position, AreaBean areaBean);//选择具体位置

        void goBack(String city);//回到城市

    }

    /**
     * The constants name the levels. They are the keys of selectMap and the first argument of
     * getAreaList, whose bean is the parent to load children for, or the tab bean when reloading
     * provinces.
     */
    public interface SelectLocationObserve {
        String province = "province";
        String city = "city";
        String district = "district";

        void getAreaList(String area, AreaBean areaBean);

        void select(Map<String, String> select);

    }
}
