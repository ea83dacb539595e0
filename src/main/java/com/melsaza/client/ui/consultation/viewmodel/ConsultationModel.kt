/*
 * Loads the consultation type list and submits a consultation service request. Each result is
 * published through its own LiveData. Both calls run inside the base class's launch, and each
 * repository is built lazily on first use.
 */
package com.melsaza.client.ui.consultation.viewmodel

import androidx.lifecycle.MutableLiveData
import app.consult.repository.ConsulRepository
import app.consult.ui.ConsultTypeRepository
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.basecomponent.bean.ConsulTypeBean
import com.melsaza.client.bean.AppCustomerZConsultServiceBean

/**
 * 咨询ViewModel
 */
class ConsultationModel : BaseListViewModel<ConsulTypeBean>() {

    /**
     * Created lazily, on first access, and then the same repository instance is returned for this
     * ViewModel's lifetime.
     */
    val dataSource by lazy {
        ConsultTypeRepository()
    }
    val repository by lazy { ConsulRepository() }
    val types = MutableLiveData<List<ConsulTypeBean>>()
    val typeName = MutableLiveData<String>()

    fun getAppCustomerConsulTypeList() = launch {
        // Assigning value rather than calling postValue requires this to run on the main thread.
        types.value = dataSource.getAppCustomerConsulTypeList("0")
    }

    fun appCustomerZConsultServiceBean(bean: AppCustomerZConsultServiceBean) = launch {
        // typeName receives whatever string the add call returns.
        typeName.value = repository.addAppCustomerZConsultService(bean)
    }
}
