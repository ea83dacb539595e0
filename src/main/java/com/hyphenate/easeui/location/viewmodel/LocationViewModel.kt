/*
 * Loads area data from the platform repository inside launch. getArea fills areaList, and
 * getParentArea fills parentAreaList using the code of the area it is given.
 */
package com.hyphenate.easeui.location.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.base.BasePlatRepository

import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AreaBean

class LocationViewModel: BaseViewModel() {
    private val locationRepository by lazy { BasePlatRepository() }

    val areaList = MutableLiveData<List<AreaBean>>()
    val parentAreaList = MutableLiveData<List<AreaBean>>()

    fun getArea() {
        launch {
            areaList.postValue(locationRepository.getArea())
        }
    }

    fun getParentArea(areaBean: AreaBean) {
        launch {
            val code = areaBean.code
            // Unlike getArea's postValue, assigning value is allowed only on the main thread, so
            // this depends on launch running there.
            parentAreaList.value = locationRepository.getParentArea(code)
        }
    }
}
