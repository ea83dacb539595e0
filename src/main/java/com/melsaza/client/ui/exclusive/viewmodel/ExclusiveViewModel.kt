/*
 * A list view model for customer cases that supplies a case list repository, created only when
 * first accessed.
 */
package com.melsaza.client.ui.exclusive.viewmodel

import app.exclusive.caselist.repo.CaseListRepository
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.CustomerZCaseBean

class ExclusiveViewModel : BaseListViewModel<CustomerZCaseBean>() {
    val listRepo by lazy {
        CaseListRepository()
    }
}
