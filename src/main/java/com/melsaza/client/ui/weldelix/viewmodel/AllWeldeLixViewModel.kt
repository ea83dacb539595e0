/*
 * A paged list view model for WeldeLix items; its repository is created on the first read of the
 * extension property.
 */
package com.melsaza.client.ui.weldelix.viewmodel

import app.weldelix.detail.task.WeldeLixRepository
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.WeldeLix

class AllWeldeLixViewModel:BaseListViewModel<WeldeLix>() {
    val repositoryLazy = lazy { WeldeLixRepository() }
}


val AllWeldeLixViewModel.repository: WeldeLixRepository
    get() = repositoryLazy.value
