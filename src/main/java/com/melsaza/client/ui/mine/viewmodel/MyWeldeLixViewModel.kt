/*
 * List view model for WeldeLix records, holding a WeldeLixRemote created on first use.
 */
package com.melsaza.client.ui.mine.viewmodel

import app.mine.weldelix.viewmodel.WeldeLixRemote
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.WeldeLix

class MyWeldeLixViewModel : BaseListViewModel<WeldeLix>() {
    val service by lazy { WeldeLixRemote() }
}
