/*
 * Asks the platform repository for app update info inside the base launch block and publishes the
 * result to the checkUpdate LiveData for observers.
 */
package com.hyphenate.easeui.jveaseui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AppUpdateBean

import app.repository.base.BasePlatRepository

class JVEseBaseViewModel : BaseViewModel() {
    private val basePlatRepository by lazy { BasePlatRepository() }

    val checkUpdate = MutableLiveData<AppUpdateBean>()

    fun checkUpdate() {
        launch {
            // postValue lets the result be set from whatever thread launch runs this block on.
            checkUpdate.postValue(basePlatRepository.checkUpdate())
        }
    }
}
