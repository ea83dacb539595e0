/*
 * Specialises BaseListViewModel to ServiceRecord items and gives it a ServiceRecordRes repository,
 * created once per view model instance.
 */
package com.melsaza.client.ui.lawyerdetail.viewmodel

import app.lawyer.detail.res.ServiceRecordRes
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.ServiceRecord

class LawyerServiceRecordViewModel : BaseListViewModel<ServiceRecord>() {

    val repository = ServiceRecordRes()

}
