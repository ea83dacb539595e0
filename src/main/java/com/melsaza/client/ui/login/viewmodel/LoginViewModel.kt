/*
 * Holds the login screen's observable state as LiveData fields, with the repository wrapped in a
 * Lazy that is only built when its value is first read.
 */
package com.melsaza.client.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import app.login.LoginRepository
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.store.ClientUserInfo

class LoginViewModel : BaseViewModel() {
    /**
     * This is a Lazy object rather than a delegated property, so callers read repository.value.
     */
    val repository = lazy {
        LoginRepository()
    }
    val loginState = MutableLiveData<Boolean>()
    val logoutState = MutableLiveData<Boolean>()
    val imLoginState = MutableLiveData<Boolean>()
    val statusCode = MutableLiveData<Int>()
    val userInfo = MutableLiveData<ClientUserInfo>()
    val message = MutableLiveData<String>()
    val account = MutableLiveData<String>()
}
