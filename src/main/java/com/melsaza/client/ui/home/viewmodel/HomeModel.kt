/*
 * Holds home-screen data in LiveData fields and starts the loads that fill them, each inside
 * launch or getListData from BaseListViewModel. createConversation passes its arguments to a
 * repository that is built on first use, then posts the returned JsonObject to conversationData
 * for observers.
 */
package com.melsaza.client.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.viewmodel.loadAuthenticationLawyer
import app.home.viewmodel.loadBannerList
import app.home.viewmodel.loadGroupBuyList
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.BannerBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.bean.WeldeLix
import com.google.gson.JsonObject

open class HomeModel : BaseListViewModel<RecommendLawerBean>() {
    /**
     * ConversationRepoProvider is a function returning HomeRepository, so the repository is built
     * on first access and reused for the life of this model.
     */
    val repository by lazy(ConversationRepoProvider)

    var banners = MutableLiveData<List<BannerBean>>()
    var spellGroups = MutableLiveData<List<WeldeLix>>()
    var conversationData = MutableLiveData<JsonObject>()

    fun getBannerList() = launch { loadBannerList() }

    /**
     * The search result is copied into a mutable list before getListData receives it.
     */
    fun getAuthenticationLawyer(isLoadMore: Boolean, searchBean: APISearchBean) =
        getListData(isLoadMore) { loadAuthenticationLawyer(searchBean).toMutableList() }

    fun getWeldeLixList() = launch { loadGroupBuyList() }

    fun createConversation(
        lawyerId_HX: String,
        clientId: String,
        client_HX: String?,
        clientName: String?,
        consultWay: Int,
        lawyerid: String,
        type: Int
    ) {
        launch {
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            conversationData.postValue(
                repository.createConversation(
                    lawyerId_HX,
                    clientId,
                    client_HX,
                    clientName,
                    consultWay,
                    lawyerid,
                    type
                )
            )
        }
    }
}
