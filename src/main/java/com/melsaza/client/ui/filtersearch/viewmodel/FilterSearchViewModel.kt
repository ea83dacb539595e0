package com.melsaza.client.ui.filtersearch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import app.filtersearch.LawyerSearchRepository
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.RecommendLawerBean

/**
 * Holds search results as OfferState; the repository is created only on first access of
 * lazyHelper.
 */
class FilterSearchViewModel:BaseListViewModel<RecommendLawerBean>() {
    val helper by lazy { LawyerSearchRepository() }

    /**
     * 数据结果
     */
    var resultLiveData= MutableLiveData<JsonObject>()


}
