package com.hyphenate.easeui.location.utils

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.AppGlobals

/**
 * The device's location over the Baidu location client, and the area the user has chosen.
 * province/city/district are the last located place; the *Select ones are the area the lawyer
 * searches use (the first fix fills them until the user picks one). Each fix goes out on
 * "baidu_location".
 */
class LocationUtil private constructor() {

    private val client by lazy {
        LocationClient(AppGlobals.instance).apply {
            setLocOption(LocationClientOption().apply {
                setIsNeedAddress(true)
            })
            registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation) {
                    province = location.province
                    city = location.city
                    district = location.district
                    if (citySelect == null) {
                        provinceSelect = province
                        citySelect = city
                        districtSelect = district
                    }
                    LiveEventBus.get("baidu_location", BDLocation::class.java).post(location)
                }
            })
        }
    }

    /** Starts locating, or asks for a fresh fix when already started. */
    fun startLocation() {
        if (client.isStarted) client.requestLocation() else client.start()
    }

    companion object {
        private val instance = LocationUtil()
        private var province: String? = null
        private var city: String? = null
        private var district: String? = null
        private var districtSelect: String? = null

        // The chosen province and city in property form too, as LawyerSearchFragment and
        // LawsuitFragment read them
        var provinceSelect: String? = null
            @JvmName("provinceSelectValue") get
            @JvmName("provinceSelectValue") set
        var citySelect: String? = null
            @JvmName("citySelectValue") get
            @JvmName("citySelectValue") set

        @JvmStatic fun getInstance() = instance
        @JvmStatic fun getProvince() = province
        @JvmStatic fun setProvince(value: String?) { province = value }
        @JvmStatic fun getCity() = city
        @JvmStatic fun setCity(value: String?) { city = value }
        @JvmStatic fun getDistrict() = district
        @JvmStatic fun setDistrict(value: String?) { district = value }
        @JvmStatic fun getProvinceSelect() = provinceSelect
        @JvmStatic fun setProvinceSelect(value: String?) { provinceSelect = value }
        @JvmStatic fun getCitySelect() = citySelect
        @JvmStatic fun setCitySelect(value: String?) { citySelect = value }
        @JvmStatic fun getDistrictSelect() = districtSelect
        @JvmStatic fun setDistrictSelect(value: String?) { districtSelect = value }
    }
}
