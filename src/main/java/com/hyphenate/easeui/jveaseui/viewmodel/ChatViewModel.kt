/*
 * Exposes chat-screen network actions to the UI. Each public method starts a coroutine through
 * BaseViewModel's launch and calls a lazily created ChatRepository. The result is then either
 * posted into one of the LiveData fields or handed to a callback from the caller. getChatInfo
 * posts chatInfo first and may then fill lawyerInfo from it. Several methods pass an error handler
 * that treats an ApiException with code 1 like success, so their callback or result still fires
 * when that exception is thrown.
 */
package com.hyphenate.easeui.jveaseui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.AppGlobals
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.jveaseui.JVLawyerChatFragment
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.ChatInfo
import com.melsaza.basecomponent.bean.EaseHeadBean
import com.melsaza.basecomponent.store.LawyerUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.http.api.ApiException
import com.pay.PayBean
import java.io.File
import java.math.BigDecimal

class ChatViewModel : BaseViewModel() {
/**
 * Type codes read by updateCaseOrConsult; any other value makes that method do nothing.
 */
companion object {
    // 0 案件评价，1，法询评价，2 投诉评价，3 回复评价
    const val EVALUATE_CASE = 0
    const val EVALUATE_CONSULT = 1
    const val EVALUATE_CASE_COMPLAINTS = 2
    const val EVALUATE_CASE_REPLY = 3
}

    /**
     * Filled by getChatInfo before any lawyerInfo lookup it triggers.
     */
    val chatInfo = MutableLiveData<ChatInfo>()

    val lawyerInfo = MutableLiveData<LawyerUserInfo>()
    val payBean = MutableLiveData<PayBean>()
    val rechargeResult = MutableLiveData<Boolean>()
    val vipResult = MutableLiveData<Int>()
    val service = MutableLiveData<String>()
    /**
     * Created on first use, so a view model that never calls a method never builds a repository.
     */
    private val chatRepository by lazy {
        ChatRepository()
    }

    /**
     * Posts the repository's string result straight to service; errors reach only the default
     * handling of launch.
     */
    fun addServiceConsult(customerId: String, customerPhone: String?, customerName: String?) {
        launch {
            service.postValue(
                chatRepository.addServiceConsult(
                    customerId,
                    customerPhone,
                    customerName
                )
            )
        }
    }

    /**
     * Posts the repository's integer result to vipResult; month is passed through as a string
     * unchanged.
     */
    fun addVipUser(
        clientId: String,
        clientPhone: String?,
        lawyerId: String,
        lawyerPhone: String,
        month: String
    ) {
        launch {
            vipResult.postValue(
                chatRepository.addVipUser(
                    clientId,
                    clientPhone,
                    lawyerId,
                    lawyerPhone,
                    month
                )
            )
        }
    }

    /**
     * callBack runs after a normal return or on an ApiException with code 1; any other failure
     * never reaches it.
     */
    fun complainConsult(content: String, chatInfo: ChatInfo, callBack: () -> Unit) {
        launch({
            if (it is ApiException && it.code == 1) {
                callBack()
            }
        }) {
            chatRepository.complainConsult(content, chatInfo)
            callBack()
        }
    }

    /**
     * Returns the header through block from inside the coroutine rather than through LiveData.
     */
    fun getNetHxHead(groupId: String, clientId: String, lawyerId: String, block: (bean: EaseHeadBean) -> Unit) {
        launch {

            val bean = chatRepository.getGroupHead(groupId, clientId, lawyerId)
            block(bean)
        }
    }

    fun pay(amount: BigDecimal, desc: String) {
        launch {
            payBean.postValue(chatRepository.goPay(amount, desc))
        }
    }

    /**
     * Nothing is posted afterwards, so callers get no signal of success or failure.
     */
    fun sendMessage(chatId: Int, message: EMMessage, content: String) {
        launch {
            chatRepository.sendMessage(chatId, message, content)
        }
    }

    /**
     * Picks the repository call by type and uses the same code-1 error handler in every branch.
     */
    fun updateCaseOrConsult(type: Int, id: String, evaluate: String, block: () -> Unit) {
        when (type) {
            EVALUATE_CASE -> {
                launch({
                    if (it is ApiException && it.code == 1) {
                        block()
                    }
                }) {
                    // The case branch and the complaint branch share updateCase and differ only in
                    // the second argument, 3 here and 2 below.
                    chatRepository.updateCase(id, 3, evaluate)
                }
            }
            EVALUATE_CONSULT -> {
                launch({
                    if (it is ApiException && it.code == 1) {
                        block()
                    }
                }) {
                    chatRepository.updateConsult(id, evaluate)
                    // This branch also calls block after a normal return; the other branches call
                    // it only from the error handler.
                    block()
                }
            }
            EVALUATE_CASE_COMPLAINTS -> {
                launch({
                    if (it is ApiException && it.code == 1) {
                        block()
                    }
                }) {
                    chatRepository.updateCase(id, 2, evaluate)
                }

            }
            EVALUATE_CASE_REPLY -> {
                launch({
                    if (it is ApiException && it.code == 1) {
                        block()
                    }
                }) {
                    chatRepository.updateUserFeedBack(id, evaluate)
                }
            }
            else -> {
            }


        }
    }

    /**
     * rechargeResult only ever receives true, either after a normal return or on an ApiException
     * with code 1.
     */
    fun updateRechargeTime(consultId: String, time: String) {
        launch({
            if (it is ApiException && it.code == 1) {
                rechargeResult.postValue(true)
            }
        }) {
            chatRepository.updateRechargeTime(consultId, time)
            rechargeResult.postValue(true)
        }
    }

    fun uploadImage(chatId: Int, message: EMMessage, file: File) {
        launch {
            // The async call is awaited at once, so the upload finishes before the message is sent
            // with the returned imageUrl as its content.
            val bean = async {
                chatRepository.uploadFile(file)
            }.await()
            chatRepository.sendMessage(chatId, message, bean.imageUrl)
        }
    }

    /**
     * groupId and lawyerHxId default to empty strings, while clientHxId must always be given, even
     * if null.
     */
    fun getChatInfo(groupId: String? = "", clientHxId: String?, lawyerHxId: String? = "") {
        launch {
            val deferred = async { chatRepository.getChatMsg(groupId, clientHxId, lawyerHxId) }
            val info = deferred.await()
            chatInfo.postValue(info)
            // Lawyer details are fetched only when consultWay is neither TYPE_SINGE nor
            // TYPE_SEPLL_GROUP. For a lawyer the second argument is info.zcustomermobile; for
            // other roles it is UserInfoStore.clinetHXId.
            if (info.consultWay != JVLawyerChatFragment.TYPE_SINGE && info.consultWay != JVLawyerChatFragment.TYPE_SEPLL_GROUP) {
                lawyerInfo.postValue(
                    chatRepository.getLawyerInfo(
                        info.lawermobile,
                        if (AppGlobals.clientType == AppGlobals.UserRole.LAWYER) info.zcustomermobile else UserInfoStore.clinetHXId
                    )
                )
            }

        }

    }


    /**
     * Direct lookup that overwrites whatever getChatInfo last posted to lawyerInfo.
     */
    fun getLawyerInfo(lawyerPhone: String, clientPhone: String) {
        launch {
            lawyerInfo.postValue(chatRepository.getLawyerInfo(lawyerPhone, clientPhone))
        }
    }



}
