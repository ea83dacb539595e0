/*
 * Holds observable lists for a screening dialog (consultation types, areas and cities) and creates
 * both repositories lazily on first use. Only areas is loaded here: getArea clears it, then fills
 * it from the area repository inside launch.
 */
package com.melsaza.client.ui.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import app.askprice.ui.AskRepository
import app.consult.ui.ConsultTypeRepository
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.basecomponent.bean.ConsulTypeBean

class ScreeningViewModel : BaseViewModel() {

    val consulTypes = MutableLiveData<List<ConsulTypeBean>>()

    val areaRepo by lazy {
        AskRepository()
    }

    val consulRepo by lazy {
        ConsultTypeRepository()
    }
    val areas = MutableLiveData<List<AreaBean>>()
    val cities = MutableLiveData<List<AreaBean>>()

    /**
     *  获取地区信息
     */
    fun getArea() {
        // Setting null first notifies observers, so they see an empty state until the new result
        // arrives.
        areas.value = null
        launch {
            areas.value = areaRepo.getArea()
        }
    }

}
