/*
 * Backs a group-buy detail screen and pages its member list through BaseListViewModel. It exposes
 * LiveData for payment, a joined member and the detail. Each action launches a coroutine that
 * calls a top-level task function from the detail task package.
 */
package com.melsaza.client.ui.weldelix.viewmodel

import androidx.lifecycle.MutableLiveData
import app.weldelix.detail.task.SGDetailRepository
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.WeldeLixDetail
import com.melsaza.client.bean.WeldeLixMenber
import com.pay.PayBean
import app.weldelix.detail.task.loadGroupBuyDetail
import app.weldelix.detail.task.loadGroupBuyMembers
import app.weldelix.detail.task.payCoroutine
import app.weldelix.detail.task.postGroupBuyMember
import com.melsaza.basecomponent.store.UserInfoStore
import java.math.BigDecimal

class SGDetailViewModel :BaseListViewModel<WeldeLixMenber>(){

     val repositoryLazy= lazy { SGDetailRepository()  }

    val payLiveData = MutableLiveData<PayBean>()

    val memberLiveData = MutableLiveData<WeldeLixMenber>()

     var detailLiveData = MutableLiveData<WeldeLixDetail>()
     /**
      * This accessor forces repositoryLazy, so no SGDetailRepository exists until the
      * first read.
      */
     val repository: SGDetailRepository
     get() = repositoryLazy.value

    /**
     * When no user id is stored, an empty string is sent instead.
     */
    fun groupBuyDetail(groupId: String) = launch { loadGroupBuyDetail(groupId, UserInfoStore.getUserId() ?: "") }

    /**
     * The loaded members are copied into a MutableList because getListData's block returns one;
     * isLoadMore is passed through unchanged.
     */
    fun groupBuyMemberList(isLoadMore: Boolean, groupId: String) =
        getListData(isLoadMore) { loadGroupBuyMembers(groupId).toMutableList() }

    fun addGroupBuyMember(groupId: String, orderNo: String, payType: String) =
        launch { postGroupBuyMember(UserInfoStore.getUserId()!!, groupId, orderNo, payType) }

    /**
     * The qualified this passes the view model itself, not the coroutine's receiver, to
     * payCoroutine.
     */
    fun pay(amount: BigDecimal, desc: String) = launch { payCoroutine(this@SGDetailViewModel, amount, desc) }
     }
