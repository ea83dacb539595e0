/*
 * Holds a repository that is built on first use and a JsonObject LiveData for the lawsuit list.
 */
package com.melsaza.client.ui.lawsuit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.RecommendLawerBean
import com.google.gson.JsonObject

class LawsuitViewModel : BaseListViewModel<RecommendLawerBean>() {
    /**
     * Without by, this field holds a Lazy wrapper, so callers must read repository.value.
     */
    val repository = lazy(LawsuitRepoProvider)

    var resultData = MutableLiveData<JsonObject>()

}
