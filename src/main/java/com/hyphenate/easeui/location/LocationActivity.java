/*
 * A location picker screen that offers the device's current city and district or a province, city
 * and district chosen from area lists. initLocation uses mCurrentLocation, which initView assigns,
 * so initView must run before initData. initData shows a placeholder, requests the location
 * permission and loads the top-level areas through LocationViewModel. observe feeds area lists
 * into the selection card and replaces the placeholder when a "baidu_location" event brings a city
 * and district. A choice is returned either as a string on "location_data" or as fields stored in
 * LocationUtil followed by a "select_location" event.
 */
package com.hyphenate.easeui.location;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.location.BDLocation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.location.bean.LocationBean;
import com.hyphenate.easeui.location.utils.LocationUtil;
import com.hyphenate.easeui.location.view.CurrentLocationCard;
import com.hyphenate.easeui.location.view.SearchCard;
import com.hyphenate.easeui.location.view.SelectLocationCard;
import com.hyphenate.easeui.location.viewmodel.LocationViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melsaza.basecomponent.base.BaseVmActivity;
import com.melsaza.basecomponent.bean.AreaBean;
import com.melsaza.basecomponent.view.AppTitleBar;

import app.home.data.LocationPermissionCallback;
import app.time.DebugConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocationActivity extends BaseVmActivity<LocationViewModel> {

    public static final int DEFAULT_VALUE = 0;
    private List<String> permissions;
    private CurrentLocationCard mCurrentLocation;
    private SelectLocationCard mSelectLocation;

    /**
     * The same list instance is reused across relocations. It is cleared when it has entries and
     * replaced with a new list only when it is null or empty.
     */
    public List<LocationBean> locationBeans;

    @Override
    public Class<LocationViewModel> viewModelClass() {
        return LocationViewModel.class;
    }

    @Override
    public int layoutRes() {
        return R.layout.activity_location;
    }

    @Override
    public void initData() {
        initLocation();
        getLocation();
        mViewModel.getArea();
    }

    private void getLocation() {
        // Built once and reused on every relocation.
        if (permissions == null) {
            permissions = new ArrayList<>();
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        }
        // A grant starts locating; the location arrives through the "baidu_location" event.
        requestPermission(permissions, LocationPermissionCallback.INSTANCE);

    }

    private void initLocation() {
        // After a fix the list holds a city and a district entry. Relocating clears it down to one
        // placeholder entry with an empty first field.
        if (locationBeans != null && locationBeans.size() > 0) {
            locationBeans.clear();
        } else {
            locationBeans = new ArrayList<>();
        }
        locationBeans.add(new LocationBean("", "定位中..."));
        mCurrentLocation.bindData(locationBeans);
    }

    @Override
    public void initView() {
        AppTitleBar appTitleBar = findViewById(R.id.apptitlebar);
        appTitleBar.setMainTitle("位置");
        SearchCard searchCard = findViewById(R.id.search);
        searchCard.setHintText("请输入名称或者字母查询");
        searchCard.setListener(new SearchCard.OnSearchListener() {
            @Override
            public void onSearch(String message) {
                // The search text is only logged, and only in debuggable builds. Nothing is
                // filtered.
                if (DebugConfig.debuggable) {
                    Log.e("TAG", message);
                }
            }
        });

        mCurrentLocation = findViewById(R.id.current_location);
        mCurrentLocation.setListener(new CurrentLocationCard.OnReLocationListener() {

            // Posts the chosen location string to "location_data" listeners, then closes the
            // screen.
            @Override
            public void goBack(String location) {
                LiveEventBus.get("location_data", String.class)
                        .post(location);
                finish();
            }

            @Override
            public void onReLocation(View view) {
                // Repeats the first two steps of initData but does not reload the area list.
                initLocation();
                getLocation();
            }
        });

        mSelectLocation = findViewById(R.id.select_location);
        mSelectLocation.setSelectLocationObserve(new SelectLocationCard.SelectLocationObserve() {
            @Override
            public void getAreaList(String area, AreaBean areaBean) {
                // A province-level request reloads the top-level list. Any other level loads the
                // children of areaBean.
                if (TextUtils.equals(area, SelectLocationCard.SelectLocationObserve.province)) {
                    mViewModel.getArea();
                } else {
                    mViewModel.getParentArea(areaBean);
                }
            }

            @Override
            public void select(Map<String, String> selection) {
                // A missing key stores null. Listeners on "select_location" get a null payload and
                // must read the chosen area from LocationUtil.
                LocationUtil.Companion.setProvinceSelect(selection.get(SelectLocationCard.SelectLocationObserve.province));
                LocationUtil.Companion.setCitySelect(selection.get(SelectLocationCard.SelectLocationObserve.city));
                LocationUtil.Companion.setDistrictSelect(selection.get(SelectLocationCard.SelectLocationObserve.district));
                LiveEventBus.get("select_location", String.class)
                        .post(null);
                finish();
            }
        });
    }

    @Override
    public void observe() {
        // Both LiveData feed the same card, so the list that emitted last is the one shown.
        mViewModel.getAreaList().observe(this, areaBeans -> {
            mSelectLocation.bindData(areaBeans);
        });
        mViewModel.getParentAreaList().observe(this, areaBeans -> {
            mSelectLocation.bindData(areaBeans);
        });

        LiveEventBus.get("baidu_location", BDLocation.class)
                .observe(this, bdLocation -> {
                    // The card is updated only when both city and district are non-empty.
                    // Otherwise the placeholder, or the previous result, stays on screen.
                    String city = bdLocation.getCity();
                    String district = bdLocation.getDistrict();
                    if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
                        if (locationBeans != null && locationBeans.size() > 0) {
                            locationBeans.clear();
                        } else {
                            locationBeans = new ArrayList<>();
                        }
                        locationBeans.add(new LocationBean("市", city));
                        locationBeans.add(new LocationBean("区", district));

                        mCurrentLocation.bindData(locationBeans);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
