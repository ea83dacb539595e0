/*
 * Runs case operations through a shared repository inside the launch helper of BaseViewModel and
 * publishes each outcome to LiveData for observers. Each call passes an error lambda first and a
 * success block second, so failures set the fallback values shown there.
 */
package com.hyphenate.easeui.jveaseui.cases.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.time.DebugConfig

import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AddCaseDepositBean
import com.melsaza.basecomponent.bean.CaseDetailClientBean
import com.melsaza.http.api.ApiException
import com.pay.PayBean

import java.math.BigDecimal

class CaseDetailClientViewModel : BaseViewModel() {
    val caseDetail = MutableLiveData<CaseDetailClientBean>()

    val payBean = MutableLiveData<PayBean>()
    val addCaseDeposit = MutableLiveData<Boolean>()

    val caseConfirm = MutableLiveData<Boolean>()

    /**
     * Created on first use and reused by every method below.
     */
    private val caseRepository by lazy {
        CaseCRepository()
    }

    /**
     * 确认案件
     */
    fun caseConfirm(caseid:String,status:String){
        launch ({
            caseConfirm.value = false
        }) {
            caseRepository.caseConfirm(caseid, status)
            caseConfirm.value = true
        }
    }

    /**
     * 添加委托定金订单
     */
    fun addCaseDeposit(addCaseDepositBean: AddCaseDepositBean){
        launch ({
            val message = " 添加委托定金订单,exception:${it.message}"
            if(DebugConfig.debuggable){
                Log.d("devlog", message)
            }
            // A failure still reports true when the exception message equals "成功".
            addCaseDeposit.value = "成功" == it.message
        }) {
            caseRepository.addCaseDeposit(addCaseDepositBean)
            addCaseDeposit.value = true
            if(DebugConfig.debuggable){
                Log.d("devlog"," 添加委托定金订单成功")
            }
        }
    }
    /**
     * 获取案件详情
     */
    fun getCase(caseid:String){
        launch({
            // Null tells observers the load failed.
            caseDetail.value = null

        }) {
            caseDetail.value = caseRepository.getCase(caseid).apiData()
        }
    }

    /**
     * 支付
     */
    fun pay(amount: BigDecimal,desc:String) {
        // No error lambda is passed, so a failed payment leaves payBean unchanged.
        launch {
            payBean.postValue(caseRepository.goPay(amount,desc))
        }
    }

    /**
     * 确认案件，接口返回错误码 1 时执行 block
     */
    fun caseConfirm(caseid:String,status:String,block:()->Unit){
        // Only an ApiException with code 1 runs block; success and other failures run nothing.
        launch({
            if (it is ApiException){
                val code = it.code
                if(code==1){
                    block()
                }
            }
        }) {
            caseRepository.caseConfirm(caseid, status)
        }
    }

}
