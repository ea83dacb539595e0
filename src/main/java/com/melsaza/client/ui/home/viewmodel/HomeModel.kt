package com.melsaza.client.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.BannerBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.bean.WeldeLix
import e.e.c.t

open class HomeModel : BaseListViewModel<RecommendLawerBean>() {
    /**
     * Built on first access through ConversationRepoProvider, so a model that never creates a
     * conversation never constructs a repository.
     */
    private val repository by lazy(ConversationRepoProvider)

    var banners = MutableLiveData<List<BannerBean>>()
    var spellGroups = MutableLiveData<List<WeldeLix>>()
    var conversationData = MutableLiveData<t>()
    fun createConversation(
        lawyerId_HX: String,
        clientId: String,
        client_HX: String,
        clientName: String,
        consultWay: Int,
        lawyerid: String,
        type: Int
    ) {
        launch {
            // postValue works from any thread, whatever dispatcher launch uses; several posts
            // before dispatch can collapse into the last one.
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
