/*
 * Loads two kinds of records for one case id, the pay list and the press list. Each call passes
 * the caller's refresh flag and a repository call to the base list view model's getListData.
 */
package com.hyphenate.easeui.jveaseui.cases.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.basecomponent.bean.CaseDetailViewpagerBean

class CaseDetailsFeedbackClientModel:
    BaseListViewModel<CaseDetailViewpagerBean>() {
    /**
     * Built on first use, so the repository is created only when one of the list methods runs.
     */
    private val caseRepository by lazy { CaseCRepository() }

    val myCaseList = MutableLiveData<CaseDetailViewpagerBean>()

    //付款记录
    fun geAppLawerCasePayList(isRefresh: Boolean, caseid: String)  {
        getListData(isRefresh) {
            caseRepository.geAppLawerCasePayList(caseid).toMutableList()
        }
    }



    //流转记录
    fun geAppLawerCasePresslList(isRefresh: Boolean, caseid: String)  {
        getListData(isRefresh) {
            caseRepository.geAppLawerCasePresslList(caseid).toMutableList()
        }
    }



}
