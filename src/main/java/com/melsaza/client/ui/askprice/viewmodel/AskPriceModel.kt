/*
 * Holds state for the ask-price flow: the answers picked so far, LiveData for area lists and
 * inquiry results, and a lazily built AskRepository. buildItems turns the stored answers into
 * three question rows. It must be called again after an answer changes for the rows to show the
 * new value. getArea clears areaData and then fills it from the repository inside launch.
 */
package com.melsaza.client.ui.askprice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.basecomponent.bean.CaseInquiryResultBean
import com.melsaza.client.R
import com.melsaza.client.bean.AskPriceBean
import com.melsaza.client.bean.CAddZenquiryKeFuBean
import com.melsaza.client.bean.CItemAskPriceBean
import app.askprice.ui.AskRepository

class AskPriceModel : BaseListViewModel<AskPriceBean>() {

    /**
     * Created on first access and reused after that.
     */
    val repository: AskRepository by lazy {
        AskRepository()
    }
    val caseInquiryResult: MutableLiveData<CaseInquiryResultBean> = MutableLiveData()

    val areaData = MutableLiveData<List<AreaBean>?>()
    val cityData = MutableLiveData<List<AreaBean>?>()
    val districtData = MutableLiveData<List<AreaBean>?>()
    val addZenquiryResult = MutableLiveData<CAddZenquiryKeFuBean>()

    //记录一下选择的值
    var caseType: String = "" //案件类型
    var caseTypeValue: String = ""
    var areaValue: String = ""
    var amountValue: String = ""


    /**
     * The first two rows are select rows (showRight true) and the third takes a typed amount. Each
     * row carries its stored value as of this call.
     */
    fun buildItems() = listOf(
            CItemAskPriceBean(R.drawable.ask1, "您想咨询的案件类型是什么呢?", "请选择案件类型", true, caseTypeValue),
            CItemAskPriceBean(R.drawable.ask2, "您所在的地区是哪里呢？", "请选择案发地", true, areaValue),
             CItemAskPriceBean(R.drawable.ask3, "您案件的标的额是多少呢?", "点击输入标的额", false, amountValue)
    )


    fun getArea(){
        // Cleared first, so observers see null before the new list arrives.
        areaData.value =null
        launch {
            // Uses value rather than postValue, so this assignment has to run on the main thread.
            areaData.value = repository.getArea()
        }
    }
}
