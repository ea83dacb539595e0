/*
 * View model for a paged list of client case beans, with a boolean status flag.
 */
package com.melsaza.lawyerclient.ui.cases.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.basecomponent.bean.MyCaseListClientBean

class CaseListViewCModel : BaseListViewModel<MyCaseListClientBean>() {
    val modelStatus = MutableLiveData<Boolean>()
    /**
     * Built on first access by invoking CaseRepositoryFactory.
     */
    val repository by lazy(CaseRepositoryFactory)
}
