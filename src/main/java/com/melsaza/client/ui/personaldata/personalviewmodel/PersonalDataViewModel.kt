package com.melsaza.client.ui.personaldata.personalviewmodel

import androidx.lifecycle.MutableLiveData
import app.personaldata.task.PersonalDataRepository
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AreaBean

class PersonalDataViewModel:BaseViewModel() {
    val repositoryLazy = lazy { PersonalDataRepository() }
    val loadingLiveData = MutableLiveData<Boolean>()
    val areaLiveData = MutableLiveData<MutableList<AreaBean>>()
    val selectedAreaLiveData = MutableLiveData<MutableList<AreaBean>>()
    fun getArea(){
        // Observers receive null first, then the fetched list once launch finishes.
        areaLiveData.value=null
        launch{ areaLiveData.value=repository.getArea() }
    }
}
/**
 * The repository is created on first read and shared after that.
 */
val PersonalDataViewModel.repository:PersonalDataRepository
    get() =  repositoryLazy.value
