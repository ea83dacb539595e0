/*
 * Client-side chat screen built on JVLawyerChatFragment: it picks the client layout, hides the
 * lawyer card and extension panel for chat rooms and group consults, and routes voice, video,
 * monthly and time-recharge purchases through WeChat pay. Each purchase path first stores its
 * service kind in currentPayType, and the time path also stores rechargeTime, then asks the view
 * model to pay. The pay result arrives on the "wx_pay_result" bus, where a zero result either
 * starts the call or records the purchase and posts a recharge custom message. Chat info updates
 * are stored in info and drive which extension entries are visible.
 */
package com.hyphenate.easeui.jveaseui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.core.AppGlobals.ServiceType
import app.core.activity.ActivityStack
import app.ui.switchmap.ToastUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.callback.ClientExtListener
import com.hyphenate.easeui.jveaseui.cases.MyCaseClientActivity
import com.hyphenate.easeui.jveaseui.dialog.CaseDetailShowPopupWindow
import com.hyphenate.easeui.jveaseui.dialog.ComplainDialog
import com.hyphenate.easeui.jveaseui.dialog.EvaluatedPopupWindow
import com.hyphenate.easeui.jveaseui.dialog.PayServicePopWindow
import com.hyphenate.easeui.jveaseui.view.JVClientExtView
import com.hyphenate.easeui.jveaseui.view.JVClientLawyerDetailCard
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel
import com.hyphenate.easeui.utils.LauchWay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.view.ChatTitleBar
import com.pay.PayFactory
import com.pay.WXPay
import com.pay.currentPayWay

class JVClientChatFragment : JVLawyerChatFragment(), ClientExtListener {

    /**
     * Assigned in initView, so every callback that touches it needs initView to have run first.
     */
    private lateinit var jvClientExtView: JVClientExtView

    companion object {
        //语音上传
        const val ITEM_VOICE_UPLOAD = 6
        //文档
        const val ITEM_DOC_UPLOAD = 7
    }

    /**
     * Amount chosen in the service dialog, kept until the pay result multiplies it by 60 for the
     * server update.
     */
    var rechargeTime = 0

    /**
     * Service kind of the pending payment; it is copied into the pay bean just before WeChat pay
     * starts.
     */
    private var currentPayType = ServiceType.ENGAGE

    override fun initView() {
        super.initView()
        jvClientExtView = requireView().findViewById(R.id.jv_ext_new)
        jvClientExtView.setListener(this)
        // Chat rooms show a fixed title and hide both the lawyer card and the extension panel.
        if (chatType == CHATTYPE_CHATROOM) {
            val chatTitle = requireView().findViewById<ChatTitleBar>(R.id.chat_title)
            chatTitle.setTitleName("聊天室")
            val detailCard = requireView().findViewById<JVClientLawyerDetailCard>(R.id.lawyer_detail_card)
            detailCard.visibility = View.GONE
            jvClientExtView.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ease_client_fragment_chat
    }

    override fun observer() {
        super.observer()
        // Every pay bean the view model emits is stamped with the current service kind and handed
        // to WeChat pay; activity!! throws if the fragment is detached.
        chatViewModel.payBean.observe(viewLifecycleOwner, Observer {
            val payWay = PayFactory.getPayWay(WXPay::class.java)
                it.payType = currentPayType
                payWay.goPay(activity!!, it)
        })
        val payResultObserver = Observer<Int> {
            // Only a result of exactly 0 counts as success; null or any other code shows the
            // failure toast.
            if (it!=null && it == 0) {
                ToastUtils.showToast(this, R.string.pay_success)
                // Branches on currentPayWay from the pay module, not on this fragment's
                // currentPayType.
                when (currentPayWay) {
                    ServiceType.VOICE -> {
                        lawyerInfo?.let { lawyerInfo ->
                            startVoiceCall(lawyerInfo.hxuserid, toChatUsername, lawyerInfo.name, lawyerInfo.headImage)
                        }
                    }
                    ServiceType.VIDEO -> {
                        lawyerInfo?.let { lawyerInfo ->
                            startVideoCall(lawyerInfo.hxuserid, toChatUsername, lawyerInfo.name, lawyerInfo.headImage)
                        }
                    }
                    //包月付费
                    ServiceType.ENGAGE -> {
                        // Uses !! on the customer id and lawyerInfo, so a missing value throws
                        // here after a successful payment.
                        chatViewModel.addVipUser(UserInfoStore.getCustomerid()!!, UserInfoStore.getClinetHXId(),
                                lawyerInfo!!.id, lawyerInfo!!.phone, "1")
                        val pay = mapOf(CUSTOM_PAY_PARAMS to PAY_MONTH)
                        sendCustomMessage(pay,CUSTOM_EVENT_RECHARGE)
                        removePayMessage()
                    }
                    ServiceType.TIME -> {
                        // The stored amount is sent times 60, e.g. rechargeTime 2 sends "120"; if
                        // info is null the update is skipped but the message is still sent and pay
                        // prompts removed.
                        info?.let {
                            chatViewModel.updateRechargeTime(it.id.toString(), (rechargeTime * 60).toString())
                        }
                        removePayMessage()
                        val pay = mapOf(CUSTOM_PAY_PARAMS to PAY_HOUR)
                        sendCustomMessage(pay,CUSTOM_EVENT_RECHARGE)
                    }
                    else -> {}
                }
            }else{
                ToastUtils.showToast(this,R.string.pay_fail)
            }
        }
        // Bound to the fragment's own lifecycle rather than the view lifecycle used by the other
        // observers.
        LiveEventBus.get("wx_pay_result", Int::class.javaObjectType).observe(this,payResultObserver)
        // Both a recharge and a VIP registration reload chat info so the UI reflects the new
        // state.
        chatViewModel.rechargeResult.observe(viewLifecycleOwner, Observer {
            getChatInfo()
        })
        chatViewModel.vipResult.observe(viewLifecycleOwner, Observer {
            getChatInfo()
        })
        chatViewModel.chatInfo.observe(viewLifecycleOwner, Observer {
            info = it
            info?.let { info ->
                if (info.consultWay == TYPE_COURT) {
                    if (!isLawyer()){
                        if (info.isExistCase){
                            jvClientExtView.mView.findViewById<View>(R.id.ll_my_case).visibility = View.VISIBLE
                            jvClientExtView.mView.findViewById<View>(R.id.ll_my_case).setOnClickListener {
                                this@JVClientChatFragment.info?.let {
                                    ActivityStack.startActivity(MyCaseClientActivity::class.java,
                                            mapOf("zconsultid" to it.group_id,"group_name" to it.group_name))
                                }
                            }
                        }else{
                            jvClientExtView.mView.findViewById<View>(R.id.ll_my_case).visibility = View.GONE
                        }
                    }
                } else if (info.consultWay == TYPE_SEPLL_GROUP) {
                    // Group consults hide the extension panel and lawyer card and use the group
                    // name as title.
                    jvClientExtView.visibility = View.GONE
                    val detailCard = requireView().findViewById<JVClientLawyerDetailCard>(R.id.lawyer_detail_card)
                    detailCard.visibility = View.GONE
                    val chatTitle = requireView().findViewById<ChatTitleBar>(R.id.chat_title)
                    chatTitle.setTitleName(info.group_name)
                }
            }

        })
        // The service button requests a support consult for the current user; the resulting chat
        // is opened by the service observer below.
        requireView().findViewById<ImageView>(R.id.iv_service).setOnClickListener {
            chatViewModel.addServiceConsult(UserInfoStore.getUserId()!!, UserInfoStore.getUserHxId(), UserInfoStore.getClientName())
        }

        chatViewModel.service.observe(this, Observer{
            LauchWay.goChat(it)
        })
        // The case popup needs both a case detail and a non-null caseid; confirming it reveals and
        // wires the "my case" entry the same way as the chat info observer.
        caseViewModel.caseDetail.observe(viewLifecycleOwner,androidx.lifecycle.Observer {
            if (!isLawyer()){
               it?.let { caseInfo ->
                   caseid?.let { caseid->
                       CaseDetailShowPopupWindow(activity as Context,caseid,caseInfo) {
                           ToastUtils.showToast(this,R.string.confirm_success)
                           jvClientExtView.mView.findViewById<View>(R.id.ll_my_case).visibility = View.VISIBLE
                           jvClientExtView.mView.findViewById<View>(R.id.ll_my_case).setOnClickListener {
                               info?.let {
                                   ActivityStack.startActivity(MyCaseClientActivity::class.java,
                                           mapOf("zconsultid" to it.group_id,"group_name" to it.group_name))
                               }
                           }
                       }.showAtLocation(requireView().findViewById<ChatTitleBar>(R.id.chat_title),Gravity.BOTTOM)
                   }
               }
            }
        })

    }

    override fun cctvClick() {
        startClientVideo()
    }

    //包月服务
    override fun engage() {
        // Does nothing when lawyerInfo is null or the client is already VIP; otherwise charges the
        // lawyer's monthly package.
        lawyerInfo?.let {
            if (!it.isVip) {
                currentPayType = ServiceType.ENGAGE
                chatViewModel.pay(it.monthlyPackage.toBigDecimal(), "包月费用")
            }
        }
    }

    override fun telClick() {
        startClientVoice()
    }

    override fun orderClick() {
    }

    override fun finishTimeOperation() {
        info?.let { chatInfo ->
            EvaluatedPopupWindow(activity as Context, chatInfo.id.toString(), ChatViewModel.EVALUATE_CONSULT){
                if (it == EvaluatedPopupWindow.OPERATION_COMPLAIN) {
                    ComplainDialog(chatInfo,activity as Context).show()
                }else{
                    ToastUtils.showToast(this, R.string.evaluate_success)
                }
            }
                    .showAtLocation(requireView().findViewById<ChatTitleBar>(R.id.chat_title), Gravity.BOTTOM)
        }
    }

    override fun setClientEngageTitle() {
        // Engaged clients lose the lawyer card and the monthly-package entry.
        val detailCard = requireView().findViewById<JVClientLawyerDetailCard>(R.id.lawyer_detail_card)
        detailCard.visibility = View.GONE
        jvClientExtView.mView.findViewById<View>(R.id.ll_engage).visibility = View.GONE
    }

    override fun setClientTitleDismiss() {
        info?.let {
            if (!TextUtils.isEmpty(it.group_name)) {
                try {
                    // Takes the part after the first separator, e.g. "A%$#B" gives "B"; without a
                    // separator names[1] throws and the catch falls back to the whole name.
                    val names = it.group_name.split("%$#")
                    requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(names[1])
                } catch (e: Exception) {
                    requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(it.group_name)
                }
            }
        }
        val detailCard = requireView().findViewById<JVClientLawyerDetailCard>(R.id.lawyer_detail_card)
        detailCard.visibility = View.GONE
        jvClientExtView.visibility = View.GONE
    }

    override fun setClientExtUi() {
        lawyerInfo?.let {
            requireView().findViewById<JVClientLawyerDetailCard>(R.id.lawyer_detail_card).bindData(it)
            val chatTitle = requireView().findViewById<ChatTitleBar>(R.id.chat_title)
            chatTitle.setTitleName(it.name)
            // The time indicator is hidden for VIP clients; the approval label is always shown.
            chatTitle.findViewById<TextView>(com.melsaza.basecomponent.R.id.time).visibility = if (it.isVip) View.GONE else View.VISIBLE
            chatTitle.findViewById<TextView>(com.melsaza.basecomponent.R.id.tv_approve).visibility = View.VISIBLE
            jvClientExtView.bindData(lawyerInfo)
        }

    }

    override fun showServiceDialog(showVip: Boolean) {
        val url = lawyerInfo?.headImage
        // The dialog reports which purchase was picked; recharge passes the chosen amount on,
        // monthly goes through engage, which also checks VIP.
        PayServicePopWindow(url,showVip,activity as Context) { way, time ->
            when (way) {
                //充值时长
                PayServicePopWindow.TYPE_RECHARGE ->
                    rechargeTime(time)
                //包月费用
                PayServicePopWindow.TYPE_MONTH ->
                    engage()
            }
        }.also {
            // The dialog's unit price is the text consult price; nothing is set when lawyerInfo is
            // null.
            lawyerInfo?.let { lawyer ->
                it.money = lawyer.fontConsultPrice
            }
        }.showAtLocation(requireView().findViewById<ChatTitleBar>(R.id.chat_title), Gravity.BOTTOM)
    }

    // fixed menu: picture, camera; assigned values are ignored
    override var itemIds: IntArray
        get() = intArrayOf(
                ITEM_IMAGE,
                ITEM_CAMERA
        )
        set(value) {}

    /**
     * Must stay index-aligned with itemIds and itemdrawables, since the three arrays describe the
     * same menu entries.
     */
    override var itemStrings: IntArray
        get() = intArrayOf(
                R.string.picture2,
                R.string.carme
        )
        set(value) {}

    override var itemdrawables: IntArray
        get() = intArrayOf(
                R.drawable.law_icon_chat_more_image,
                R.drawable.law_icon_chat_more_camera
        )
        set(value) {}

    override fun onExtendMenuItemClick(itemId: Int, view: View?): Boolean {
        // Both custom ids only show a toast, and super still runs for every id, including these.
        when (itemId) {
            ITEM_VOICE_UPLOAD ->
                //语音上传
                voiceUpload()
            ITEM_DOC_UPLOAD ->
                //文档上传
                docUpload()
        }
        return super.onExtendMenuItemClick(itemId, view)
    }
    //语音上传
    private fun voiceUpload() {
        ToastUtils.showToast(this,"暂不支持")
    }

    //文档上传
    private fun docUpload() {
        ToastUtils.showToast(this,"暂不支持")
    }
    private fun startClientVoice() {
        // Non-consult chats skip payment and open the conference screen for the conversation
        // directly.
        if (isConsult()) {
            lawyerInfo?.let {
                //vip
                if (it.isVip) {
                    startVoiceCall(it.hxuserid, toChatUsername, it.name, it.headImage)
                } else {
                    currentPayType = ServiceType.VOICE
                    chatViewModel.pay(it.audioConsultPrice.toBigDecimal(),"音频咨询费")
                }
            }


        } else {
            LauchWay.goConferenceActivity(toChatUsername, 5, false)
        }
    }

    private fun startClientVideo() {
        // Same flow as voice: VIP calls directly, others pay the video price and the call starts
        // after a successful payment.
        if (isConsult()) {
            lawyerInfo?.let {
                //vip
                if (it.isVip) {
                    startVideoCall(it.hxuserid, toChatUsername, it.name, it.headImage)
                } else {
                    currentPayType = ServiceType.VIDEO
                    chatViewModel.pay(it.videoConsultPrice.toBigDecimal(),"视频咨询费")
                }
            }
        } else {
            LauchWay.goConferenceActivity(toChatUsername, 4, true)
        }
    }

    //充值时间
    private fun rechargeTime(time:Int) {
        rechargeTime = time
        currentPayType = ServiceType.TIME
        lawyerInfo?.let {
            // Price times amount, e.g. fontConsultPrice 10 and time 3 charge 30.0; if lawyerInfo
            // is null the type and amount are stored but no payment starts.
            chatViewModel.pay((it.fontConsultPrice.toDouble() * time).toBigDecimal(),"图文咨询时长充值")
        }
    }

    private fun removePayMessage() {
        // Collects only custom messages whose event is the client pay event, so each pay prompt in
        // the local conversation is removed after a successful purchase.
        val payMessages = conversation.allMessages.filter { message ->
            val type = message.type
            var pay = false
            if (type == EMMessage.Type.CUSTOM) {
                val emBody = message.body
                if (emBody is EMCustomMessageBody) {
                    val event = emBody.event()
                    if (event == CUSTOM_EVENT_CLIENT_PAY) {
                        pay = true
                    }
                }
            }
            pay
        }
        payMessages.forEach {
            conversation.removeMessage(it.msgId)
        }
    }

    /**
     * The client screen reports its extension view as hidden and itself as not a lawyer, which the
     * base class and the observers above branch on.
     */
    override fun getExtViewVisible() = false
    override fun isLawyer() =false

    //界面注册
    override fun registerListener() {
        super.registerListener()
    }
}
