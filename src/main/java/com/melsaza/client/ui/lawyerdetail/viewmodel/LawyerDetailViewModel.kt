/*
 * Extends HomeModel with a LawyerDetailRes repository and a LiveData that carries a LawyerDetail
 * to observers of the detail screen.
 */
package com.melsaza.client.ui.lawyerdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import app.lawyer.detail.res.LawyerDetailRes
import com.melsaza.basecomponent.bean.LawyerDetail
import com.melsaza.client.ui.home.viewmodel.HomeModel

class LawyerDetailViewModel : HomeModel() {

    var detailRepository = LawyerDetailRes()

    val detail = MutableLiveData<LawyerDetail>()
}
