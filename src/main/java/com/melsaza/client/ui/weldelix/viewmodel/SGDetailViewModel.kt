package com.melsaza.client.ui.weldelix.viewmodel

import androidx.lifecycle.MutableLiveData
import app.weldelix.detail.task.SGDetailRepository
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.WeldeLixDetail
import com.melsaza.client.bean.WeldeLixMenber
import com.pay.PayBean

class SGDetailViewModel :BaseListViewModel<WeldeLixMenber>(){

     val repositoryLazy= lazy { SGDetailRepository()  }

    val payLiveData = MutableLiveData<PayBean>()

    val memberLiveData = MutableLiveData<WeldeLixMenber>()

     var detailLiveData = MutableLiveData<WeldeLixDetail>()
     /**
      * This private accessor forces repositoryLazy, so no SGDetailRepository exists until the
      * first read.
      */
     private val repository: SGDetailRepository
     get() = repositoryLazy.value
     }
