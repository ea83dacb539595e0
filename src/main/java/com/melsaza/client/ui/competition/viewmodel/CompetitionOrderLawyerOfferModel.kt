/*
 * View model for the list of lawyer offers; offerState carries a JSON result.
 */
package com.melsaza.client.ui.competition.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.LawyerOfferBean
import competition.order.data.CompetitionOrderRepository
import com.google.gson.JsonObject

class CompetitionOrderLawyerOfferModel : BaseListViewModel<LawyerOfferBean>() {
    /**
     * Holds a Lazy, so the repository is built on first access through repository.value.
     */
    val repository = lazy { CompetitionOrderRepository() }
    var offerState= MutableLiveData<JsonObject>()
}
