/*
 * Holds a lazily built ConsulRepository and two LiveData fields, one for detail data and one for
 * an error message, for observers to read.
 */
package com.melsaza.client.ui.consul.viewmodel

import androidx.lifecycle.MutableLiveData
import app.consult.repository.ConsulRepository
import com.melsaza.basecomponent.base.BaseViewModel

class ConsulViewModel : BaseViewModel() {

    val repository by lazy { ConsulRepository() }

    val detailData = MutableLiveData<ConsulDetail>()
    val httpError = MutableLiveData<String>()
}
