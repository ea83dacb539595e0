/*
 * Extension functions on SGDetailViewModel that call SGDetailRepository or the API, and either
 * return the result or post it into the view model's LiveData.
 */
package app.weldelix.detail.task

import app.network.ApiProvider
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.bean.PaginationBean
import com.melsaza.client.bean.SearchBean
import com.melsaza.client.bean.WeldeLixMenber
import com.melsaza.client.ui.weldelix.viewmodel.SGDetailViewModel

suspend fun SGDetailViewModel.loadGroupBuyDetail(groupId: String, userId: String) {
    detailLiveData.value = repositoryLazy.value.groupBuyDetail(groupId, userId)
}

/**
 * Uses the same paging as the group-buy list: page mPage, size 20. groupId goes in SearchBean's
 * second field.
 */
suspend fun SGDetailViewModel.loadGroupBuyMembers(groupId: String): List<WeldeLixMenber> {
    val repository = repositoryLazy.value
    val requestBody = repository.getRequestBody(repository.mGson.toJson(
            PaginationBean(mPage, 20, SearchBean("", groupId))))
    return ApiProvider.api.getGroupBuyMembers(requestBody).apiData().list
}

// the user's hx id is sent as the "phone" field
suspend fun SGDetailViewModel.postGroupBuyMember(userId: String, groupId: String, orderNo: String, payType: String) {
    // UserInfoStore.userHxId must be non-null here, or the !! throws before the request is built.
    memberLiveData.value = repositoryLazy.value.addGroupBuyMember(
            userId, groupId, orderNo, payType, UserInfoStore.userHxId!!)
}
