/*
 * Runs a chat screen on top of EaseChatFragment, and also serves as its own helper for menu,
 * avatar and bubble callbacks. initView asks ChatViewModel for chat info. Observers on its
 * LiveData and on LiveEventBus channels then fill the title bar, unread count, case dialog and
 * service countdown from the loaded ChatInfo and LawyerUserInfo. For private orders a
 * CountDownTimer counts down the remaining service time, and once mServiceOver is set, sendMessage
 * turns outgoing messages into a toast instead. JVChatRowProvider maps recall, pay and recharge
 * messages to custom row presenters, and a long-press popup deletes or copies messages. isLawyer
 * returns true here, and subclasses override it together with the empty client-side hooks.
 */
package com.hyphenate.easeui.jveaseui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.bean.EMMessageBean
import com.hyphenate.easeui.jveaseui.bean.OptBean
import com.hyphenate.easeui.jveaseui.cases.viewmodel.CaseDetailClientViewModel
import com.hyphenate.easeui.jveaseui.dialog.TipChargeDialog
import com.hyphenate.easeui.jveaseui.row.JVEaseChatPayPresenter
import com.hyphenate.easeui.jveaseui.row.JVEaseChatRecallPresenter
import com.hyphenate.easeui.jveaseui.row.JVEaseChatRechargePresenter
import com.hyphenate.easeui.jveaseui.view.MessageOptPopupWindow
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel
import com.hyphenate.easeui.model.EaseDingMessageHelper
import com.hyphenate.easeui.ui.EaseChatFragment
import com.hyphenate.easeui.widget.CaseDetailDialog
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter
import com.hyphenate.exceptions.HyphenateException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.R as BaseR
import com.melsaza.basecomponent.bean.ChatInfo
import com.melsaza.basecomponent.store.LawyerUserInfo
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.view.ChatTitleBar
import app.core.activity.ActivityStack
import app.time.DebugConfig
import app.ui.switchmap.ToastUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * 聊天界面
 */
open class JVLawyerChatFragment : EaseChatFragment(), EaseChatFragment.EaseChatFragmentHelper {

    companion object {
        //是否打开撤回消息
        const val OPEN_RECALL = false
        /**
         * The TYPE_ values are compared against ChatInfo.consultWay to choose how the title bar
         * and countdown behave.
         */
        const val TYPE_SEPLL_GROUP = -1//小程序公单
        const val TYPE_CHATROM = -2//聊天室


        //未过滤标签
        const val TYPE_CONSULT = 0//私单聊天
        const val TYPE_PUBLISH_CONSULT = 1  //发布私单

        const val TYPE_COURT = 2  // 合作办案

        const val PAY_MONTH="0"
        const val PAY_HOUR="1"
        const val TYPE_BIG_DEV_CONSULT = 6 //大发展私单
        const val TYPE_PRICE = 3                     //立即计价
        const val CUSTOM_PAY_PARAMS = "pay_key"

        //大发展顾问
        const val TYPE_BIG_DEV_GUWEN = 7  // 大发展顾问

        const val TYPE_BIG_DEV_CUN = 9   // 大发展建群

        /**
         * With this consultWay the lawyer side takes its title from the first "%$#" part of
         * group_name, and the client side calls setClientTitleDismiss.
         */
        const val TYPE_SINGE = 11

        //客户端自定义支付事件
        const val CUSTOM_EVENT_CLIENT_PAY = "pay"

        //客户端自定义充值事件
        const val CUSTOM_EVENT_RECHARGE = "recharge"

        // 撤回标识
        const val MESSAGE_TYPE_RECALL = 1

        // 案件类型
        const val MESSAGE_TYPE_CASE = 2

        // 支付
        const val MESSAGE_TYPE_PAY = 3

        // 充值
        const val MESSAGE_TYPE_RECHARGE = 4

        /**
         * Its size sets getCustomChatRowTypeCount: four entries times two gives 8, so adding a row
         * type here also raises that count.
         */
        val messageTypeList = listOf(
            MESSAGE_TYPE_RECALL,
            MESSAGE_TYPE_CASE,
            MESSAGE_TYPE_PAY,
            MESSAGE_TYPE_RECHARGE
        )

        /**
         * These item ids are registered through itemIds and dispatched in onExtendMenuItemClick,
         * so the two places must use the same values.
         */
        const val ITEM_TAKE_COMM = 1

        const val ITEM_IMAGE = 2

        const val ITEM_CAMERA = 3

        //删除
        const val ID_DELETE = 0

        //复制
        const val ID_COPY = 1

        //撤回
        const val ID_RECALL = 2

    }

    /**
     * Built directly on first access rather than obtained from a ViewModelProvider, so it belongs
     * to this fragment instance.
     */
    val chatViewModel: ChatViewModel by lazy {
        ChatViewModel()
    }

    val caseViewModel: CaseDetailClientViewModel by lazy {
        CaseDetailClientViewModel()
    }

    /**
     * Stays null until chatInfo LiveData delivers a value; until then isConsult treats the chat as
     * a private order.
     */
    var info: ChatInfo? = null

    var lawyerInfo: LawyerUserInfo? = null

    /**
     * Parsed out of an incoming command message's text in onCmdMessageReceived and passed to
     * caseViewModel.getCase.
     */
    var caseid: String? =null

    /**
     * Becomes true when the remaining service time reaches zero; sendMessage reads it to block
     * sending in private orders.
     */
    var mServiceOver: Boolean = false

    var tipChargeDialog: TipChargeDialog? = null

    /**
     * Holds remaining milliseconds, not a clock time: setConsultTitle computes it from
     * estimateendtime, and every timer tick overwrites it.
     */
    var endTime: Long = 0

    /**
     * Only one countdown runs at a time, because setCountDown cancels the previous timer before it
     * creates a new one.
     */
    private var timer: CountDownTimer? = null

    /**
     * itemStrings, itemdrawables and itemIds are read by the same index in registerExtendMenuItem,
     * so an override must keep all three the same length and order.
     */
    open var itemStrings = intArrayOf(
        R.string.comm_lang,
        R.string.picture2,
        R.string.carme
    )

    open var itemdrawables = intArrayOf(
        R.drawable.law_icon_chat_more_commonlyi,
        R.drawable.law_icon_chat_more_image,
        R.drawable.law_icon_chat_more_camera
    )


    open var itemIds = intArrayOf(
        ITEM_TAKE_COMM,
        ITEM_IMAGE,
        ITEM_CAMERA
    )


    /**
     * For groups the first argument is the group id, otherwise empty. The second is always the
     * client id and the third the lawyer id, swapped by side: a lawyer passes toChatUsername as
     * client and its own HX id, a client the reverse. Chat rooms send no request, so info stays
     * null.
     */
    fun getChatInfo() {
        if (this.chatType != CHATTYPE_CHATROOM) {
            chatViewModel.getChatInfo(
                if (this.chatType == CHATTYPE_GROUP) this.toChatUsername else "",
                if (UserInfoStore.isLawyer()) this.toChatUsername else UserInfoStore.getClinetHXId(),
                if (UserInfoStore.isLawyer()) UserInfoStore.getlawyerHXId() else this.toChatUsername
            )
        }
    }

    /**
     * The base class asks for this provider to resolve custom rows for recall, pay and recharge
     * messages.
     */
    override fun onSetCustomChatRowProvider(): JVChatRowProvider {
        return JVChatRowProvider()
    }

    override fun getLayoutId(): Int {
        return R.layout.ease_lawyer_fragment_chat
    }

    /**
     *  是否是私单，尚无聊天信息时视为私单
     */
    fun isConsult(): Boolean {
        // consultWay 0 or 1 counts as private; for example 2 (TYPE_COURT) returns false, and a
        // null info returns true.
        return this.info == null || this.info!!.consultWay == TYPE_CONSULT || this.info!!.consultWay == TYPE_PUBLISH_CONSULT
    }

    /**
     * 是否为律师端
     */
    open fun isLawyer(): Boolean {
        return true
    }


    /**
     * super.initView runs first so the title bar and input menu exist before the click handler,
     * data request, listeners and observers are attached.
     */
    override fun initView() {
        super.initView()

        //返回
        this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).getLeftView().setOnClickListener {
            // The back button stops the countdown only for private orders, then finishes every
            // JVChatActivity tracked by ActivityStack.
            if (isConsult()) {
                timer?.cancel()
                timer = null
            }
            ActivityStack.finishActivities(JVChatActivity::class.java)
        }
        this.getChatInfo()

        this.registerListener()
        this.observer()
    }

    /**
     * 结束时间操作，由子类实现
     */
    open fun finishTimeOperation() {}



    /**
     * Setting the helper routes the base class's menu and bubble callbacks to this fragment.
     * commLanView may be absent, in which case no phrase handlers are attached.
     */
    open fun registerListener() {
        setChatFragmentHelper(this)
        inputMenu.commLanView?.let { commLanView ->
            commLanView.setItemClick {
                // Tapping a common phrase sends it at once as a text message through the normal
                // send path.
                sendTextMessage(it)
            }
            commLanView.setBottomClick {
                when (it) {
                    R.id.ll_cancel -> {
                        commLanView.setVisibility(View.GONE)
                    }

                    R.id.ll_manager -> {
                        ToastUtils.callback?.onCancel()
                    }
                }

            }
        }
    }



    open fun observer() {
        chatViewModel.chatInfo.observe(viewLifecycleOwner) {
            this.info = it
            if (info != null) {
                // The service icon shows only on the client side, and only when isService is 0.
                requireView().findViewById<ImageView>(R.id.iv_service)
                    .setVisibility(if (this.info!!.isService == 0 && !isLawyer()) View.VISIBLE else View.GONE)

                if (info?.consultWay == TYPE_SINGE) {
                    if (isLawyer()) {
                        if (!TextUtils.isEmpty(info?.group_name)) {
                            try {
                                // Kotlin's String.split(String) treats "%$#" literally, so "A%$#B"
                                // yields ["A", "B"] and the lawyer title becomes "A".
                                val split = info!!.group_name.split("%$#")
                                this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(split[0])

                            } catch (e: Exception) {
                                this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(info!!.group_name)
                            }
                        }
                    } else {
                        setClientTitleDismiss()
                    }

                } else if (info!!.consultWay == TYPE_SEPLL_GROUP) {
                    // An empty group_name falls back to a fixed title string.
                    if (!TextUtils.isEmpty(info!!.group_name)) {
                        this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(info!!.group_name)
                    } else {
                        this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName("明法客服")
                    }
                }
            }

        }


        // Both bus events ignore their payload and re-read the SDK's total unread count across all
        // conversations for the title badge.
        LiveEventBus.get("user_message_receive", EMMessageBean::class.java).observe(viewLifecycleOwner) {
            val chatManager = EMClient.getInstance().chatManager()
            val unreadCount = chatManager.getUnreadMessageCount().toString()
            requireView().findViewById<ChatTitleBar>(R.id.chat_title).setMessageCount(unreadCount)
        }
        LiveEventBus.get("current_session", Boolean::class.java).observe(viewLifecycleOwner) {
            val chatManager = EMClient.getInstance().chatManager()
            val unreadCount = chatManager.getUnreadMessageCount().toString()
            requireView().findViewById<ChatTitleBar>(R.id.chat_title).setMessageCount(unreadCount)
        }



        // 律师信息
        chatViewModel.lawyerInfo.observe(viewLifecycleOwner) {
            // The title is chosen only when lawyer info arrives, using whatever info is loaded by
            // then. Private orders go to setConsultTitle and court cases to setEngageTitle. The
            // other types use group_name, split for the big-development types.
            this.lawyerInfo = it
            if (this.isConsult()) {
                //设置私单标题
                this.setConsultTitle()
            } else {
                // 任务或公单
                if (info?.consultWay == TYPE_COURT) {
                    this.setEngageTitle()
                } else {
                    if (info?.consultWay == TYPE_BIG_DEV_CONSULT || info?.consultWay == TYPE_BIG_DEV_CUN || info?.consultWay == TYPE_BIG_DEV_GUWEN) {
                        try {
                            // For "A%$#B" a lawyer sees A and a client sees B; if group_name has
                            // no separator, split[1] throws on the client side and the catch sets
                            // an empty title.
                            val split = info!!.group_name.split("%$#")
                            if (isLawyer()) {
                                this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(split[0])
                            } else {
                                this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(split[1])
                            }
                        } catch (e: Exception) {
                            this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName("")
                        }
                    } else {
                        this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(info?.group_name ?: "")
                    }
                }
            }
        }

        //详情
        caseViewModel.caseDetail.observe(viewLifecycleOwner) {
            // Only the lawyer side reacts: it binds the detail if one arrived, then shows the
            // shared dialog.
            if (isLawyer()) {
                if (DebugConfig.isDebug) {
                    Log.d("devtag", "律师端")
                }
                it?.let {
                    caseDetailDialog.bindData(it)
                }
                caseDetailDialog.show(parentFragmentManager)
            }

        }


        // Bound to the fragment's own lifecycle rather than the view's. A successful recharge
        // refetches chat info so the observers above pick up the new state.
        LiveEventBus.get("client_recharge", Boolean::class.java).observe(this) {
            //充值成功
            getChatInfo()
        }

    }

    /**
     * One dialog instance is shared by the case-detail observer and the title bar's right button.
     */
    private val caseDetailDialog by lazy {
        CaseDetailDialog.newInstance()
    }

    /**
     * Each command message whose text contains the order phrase is parsed for a case id by
     * stripping "cmd:", the phrase and quote marks; text like cmd:"<phrase>42" leaves 42, which is
     * then fetched.
     */
    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
        super.onCmdMessageReceived(messages)
        messages!!.forEach {
            val body = it.getBody() as EMCmdMessageBody
            if (body.toString().contains("客服发布了委托订单请点击确认委托")) {
                caseid = body.toString().replace("cmd:", "").replace("客服发布了委托订单请点击确认委托", "").replace("\"", "")
                caseViewModel.getCase(caseid!!)
            }
        }
    }

    /**
     * The empty open functions below are hooks for the client-side subclass; setConsultTitle,
     * setEngageTitle, the countdown and pay rows call them.
     */
    open fun setClientExtUi() {

    }

    open fun setClientEngageTitle() {


    }

    open fun setClientTitleDismiss() {


    }

    /**
     * 马上到期提示
     */

    open fun showServiceDialog(state: Boolean) {


    }

    /**
     * `?.isVip == false` holds only when lawyerInfo is loaded and not VIP. Example:
     * estimateendtime ten minutes ahead gives endTime 600000 and a countdown; a past value marks
     * the service over and shows 0.
     */
    private fun setConsultTitle() {
        if (this.lawyerInfo?.isVip == false) {
            //计算服务剩余时间
            this.info?.let {
                endTime = it.estimateendtime - System.currentTimeMillis()

                if (endTime <= 0) {
                    mServiceOver = true
                    this.requireView().findViewById<ChatTitleBar>(R.id.chat_title)?.setEndTime(0)
                } else {
                    setCountDown()
                }
            }
        }
        // VIP lawyers have no time limit, so any running countdown is stopped.
        if (lawyerInfo!!.isVip)
            timer?.cancel()
        //律师端显示名称及会员状态
        if (isLawyer()) {
            // The group name holds "%$#"-separated parts. The lawyer side shows the first part,
            // once chat info is in.
            var split = this.info?.group_name?.split("%$#")
            val view = this.requireView().findViewById<ChatTitleBar>(R.id.chat_title)
            split?.let { view.setTitleName(it.get(0)) }
            val vip = this.lawyerInfo!!.isVip
            // The VIP badge and the time view are shown alternately: VIP shows the badge,
            // otherwise the remaining time.
            view.findViewById<View>(BaseR.id.is_vip).setVisibility(if (vip) View.VISIBLE else View.GONE)
            view.findViewById<View>(BaseR.id.time).setVisibility(if (vip) View.GONE else View.VISIBLE)
        } else {
            setClientExtUi()
        }
    }

    /**
     * The lawyer side also gets a right-hand button that opens the case dialog.
     * setClientEngageTitle runs even when info is null.
     */
    private fun setEngageTitle() {
        // The time field is reused to show a fixed case-continue text in gray instead of a
        // countdown.
        if (this.info != null) {
            this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).setTitleName(this.info!!.group_name)
            this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).findViewById<TextView>(BaseR.id.time)
                .setText(this.getString(R.string.case_cotinue))
            this.requireView().findViewById<ChatTitleBar>(R.id.chat_title)
                .findViewById<TextView>(BaseR.id.time).setTextColor(
                    this.requireView().findViewById<ChatTitleBar>(R.id.chat_title)
                        .getContext().getColor(BaseR.color.gray_33)
                )
            if (isLawyer()) {
                this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).getRightView()?.setVisibility(View.VISIBLE)
                this.requireView().findViewById<ChatTitleBar>(R.id.chat_title).getRightView()?.setOnClickListener {
                    caseDetailDialog.show(parentFragmentManager)
                }
            }
        }

        setClientEngageTitle()

    }

    /**
     * Both branches set mServiceOver from endTime before the timer starts. If endTime is 0 or
     * less, Android's CountDownTimer.start calls onFinish at once.
     */
    fun setCountDown() {
        timer?.cancel()
        if (endTime <= 0)
            mServiceOver = true
        else {
            mServiceOver = false
        }
        timer = object : CountDownTimer(endTime, 1000) {
            // Expiry marks the service over, sets the title time to 0 and hands off to the
            // finishTimeOperation hook.
            override fun onFinish() {
                mServiceOver = true
                this@JVLawyerChatFragment.requireView().findViewById<ChatTitleBar>(R.id.chat_title)?.setEndTime(0)
                finishTimeOperation()
            }

            override fun onTick(millisUntilFinished: Long) {
                this@JVLawyerChatFragment.requireView().findViewById<ChatTitleBar>(R.id.chat_title)
                    ?.setEndTime(millisUntilFinished)
                // Keeping endTime current lets a later setCountDown resume from the time actually
                // left.
                endTime = millisUntilFinished
                // The prompt fires once, on the tick that brings the time left to two minutes.
                if (serviceStopSoon(endTime) && !serviceStopSoon(endTime + 1000)) {
                    // With ticks about a second apart, a tick at 119400 ms passes the first test
                    // while 120400 fails it; the next tick at 118400 fails the second test, so the
                    // dialog opens only once.
                    showServiceDialog(false)
                }
            }

        }
        timer?.start()
    }

    /**
     * 服务是否即将结束（剩余不超过两分钟）
     */
    private fun serviceStopSoon(endTime: Long) = endTime <= 2 * 60 * 1000L


    inner class JVChatRowProvider() : EaseCustomChatRowProvider {

        /**
         * Reports 8 types, covering the values getCustomChatRowType can return.
         */
        override fun getCustomChatRowTypeCount(): Int = messageTypeList.size * 2

        /**
         * Text messages flagged message_recall map to 1, and custom messages with the pay or
         * recharge event map to 3 or 4. Command messages, other types, other custom events and
         * null all map to 0.
         */
        override fun getCustomChatRowType(message: EMMessage?): Int {
            return if (message != null) {
                if (message.type === EMMessage.Type.TXT) {
                    if (message.getBooleanAttribute("message_recall", false)) {
                        MESSAGE_TYPE_RECALL
                    } else {
                        0
                    }
                } else if (message.type === EMMessage.Type.CMD) {
                    0
                } else if (message.type === EMMessage.Type.CUSTOM) {
                    val body = message.body
                    if (body is EMCustomMessageBody) {
                        when (body.event()) {
                            CUSTOM_EVENT_CLIENT_PAY -> {
                                MESSAGE_TYPE_PAY
                            }

                            CUSTOM_EVENT_RECHARGE -> {
                                MESSAGE_TYPE_RECHARGE
                            }

                            else -> 0
                        }
                    } else {
                        0
                    }
                } else {
                    0
                }
            } else {
                0
            }

        }

        /**
         * Type 0 leaves the presenter null. The pay row's callback does nothing on the lawyer side
         * and opens the service dialog on the client side.
         */
        override fun getCustomChatRow(message: EMMessage?, position: Int, adapter: BaseAdapter?): EaseChatRowPresenter? {
            var rowPresenter: EaseChatRowPresenter? = null
            if (message != null) {
                when (this.getCustomChatRowType(message)) {
                    MESSAGE_TYPE_RECALL -> {
                        rowPresenter = JVEaseChatRecallPresenter()
                    }
                    MESSAGE_TYPE_PAY -> {

                        rowPresenter = JVEaseChatPayPresenter { view ->

                            if (isLawyer()) {

                            } else {
                                showServiceDialog(true)
                            }

                        }
                    }

                    MESSAGE_TYPE_RECHARGE -> {
                        rowPresenter = JVEaseChatRechargePresenter()
                    }

                    else -> {

                    }

                }
            }
            return rowPresenter
        }
    }

    /**
     * Returning false keeps the extra view hidden for this screen.
     */
    override fun getExtViewVisible(): Boolean {
        return false
    }

    override fun onEnterToChatDetails() {

    }

    override fun onAvatarClick(username: String?) {

    }

    override fun onAvatarLongClick(username: String?) {

    }

    /**
     * Returning false leaves bubble clicks to the base class.
     */
    override fun onMessageBubbleClick(message: EMMessage?): Boolean {
        //message为被点击的消息
        return false
    }

    override fun onMessageBubbleLongClick(view: View, message: EMMessage) {
        //消息框长按
        val screenLocation = IntArray(2)
        view.getLocationOnScreen(screenLocation)
        // The popup is placed at the bubble's screen x and 90 pixels above its top edge.
        pop?.showUp(view, screenLocation[0], screenLocation[1] - 80 - 10)
    }

    /**
     * Built once on first access, offering only delete and copy. If no activity is attached then,
     * the lazy value stays null and later long presses show nothing.
     */
    val pop: MessageOptPopupWindow? by lazy {
        activity?.let { act ->
            val optBeans = arrayOf(OptBean(getString(R.string.delete), ID_DELETE), OptBean(getString(R.string.copy), ID_COPY))
            MessageOptPopupWindow(act, optBeans.asList()) {
                doOpt(it)
            }
        }
    }

    /**
     * Delete removes the message from the conversation, refreshes the list and drops its ding
     * record. Copy puts a text body on the clipboard and ignores other bodies. The popup is
     * dismissed after any option.
     */
    private fun doOpt(option: Int) {
        when (option) {
            ID_RECALL -> {
                recall()
            }

            ID_DELETE -> {
                contextMenuMessage?.let {
                    conversation.removeMessage(it.msgId)
                    messageList.refresh()
                    EaseDingMessageHelper.get().delete(it)
                }
            }

            ID_COPY -> {
                (contextMenuMessage?.body as? EMTextMessageBody)?.let {
                    (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText(null, it.message))
                }
            }

            else -> {

            }

        }

        pop?.dismiss()
    }


    /**
     * Sends a replacement text message carrying the original's timestamps and the message_recall
     * flag, so the row provider draws it with the recall presenter. The ding record is deleted
     * immediately, without waiting for the coroutine.
     */
    private fun recall() {
        GlobalScope.launch {


            try {
                val message = EMMessage.createTxtSendMessage(" ", contextMenuMessage.to)
                val txtBody = EMTextMessageBody(resources.getString(R.string.msg_recall_by_self))
                message.addBody(txtBody)
                message.msgTime = contextMenuMessage.msgTime
                message.localTime = contextMenuMessage.msgTime
                message.setAttribute("message_recall", true)
                //保证发送
                message.status = EMMessage.Status.SUCCESS

                // This call goes through this class's sendMessage override, so an expired private
                // order blocks the recall message as well.
                sendMessage(message)

                messageList.refresh()
            } catch (e: HyphenateException) {
                e.printStackTrace()
                // A HyphenateException is shown as a toast, switched to the UI thread because the
                // coroutine runs off it.
                activity!!.runOnUiThread {
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        EaseDingMessageHelper.get().delete(contextMenuMessage)
    }

    override fun onSetMessageAttributes(message: EMMessage?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown together with the fragment so no further ticks update the title.
        timer?.cancel()
        timer = null
    }


    /**
     * 所有添加的扩展菜单项，都需要在onExtendMenuItemClick方法中添加相应地业务逻辑。
     */
    override fun onExtendMenuItemClick(itemId: Int, view: View?): Boolean {
        // Returns true for every id, including unknown ones, so the click counts as handled.
        when (itemId) {
            ITEM_TAKE_COMM -> {
                showComm()
            }

            ITEM_IMAGE -> {
                selectImg()
            }

            ITEM_CAMERA -> {
               goCamera()
            }

            else -> {

            }
        }
        return true
    }

    /**
     * 扩展项
     */
    override fun registerExtendMenuItem() {
        for (i in itemStrings.indices) {
            // Each extension item gets its text, icon and id from the same index of the three
            // arrays.
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener)
        }
    }


    /**
     * 发送自定义消息
     */
    fun sendCustomMessage(params: Map<String, String>, event: String) {
        //发送自定义消息
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        // Calls super.sendMessage directly, skipping this class's expiry check and extra
        // attributes. sendMessage's expiry branch calls this method, so routing through the
        // override would hit that branch again.
        val customBody = EMCustomMessageBody(event)
        customBody.setParams(params)
        message.addBody(customBody)
        message.setTo(toChatUsername)
        super.sendMessage(message)
    }

    /**
     * Null messages are dropped. An expired private order shows a toast and, on the client side,
     * sends an empty pay event instead. Otherwise the message gets sender attributes, is sent
     * through the base class, and is then reported to the server when info is loaded.
     */
    override fun sendMessage(message: EMMessage?) {
        if (null == message) {
            return
        }
        if (this.isConsult() && info != null && mServiceOver) {
            //订单超时
            ToastUtils.showToast(this, if (isLawyer()) R.string.client_no_money else R.string.service_end_pay)
            if (!isLawyer()) sendCustomMessage(mapOf(), CUSTOM_EVENT_CLIENT_PAY)
            return
        }
        val badgeClass: JSONObject = JSONObject()
        try {
            // The attribute names a different launcher activity class for the lawyer and client
            // apps, to be used as the push badge class.
            badgeClass.put("em_huawei_push_badge_class", if (isLawyer()) "com.melsaza.lawyerclient.SplashActivity" else "com.melsaza.client.ui.main.MainActivity")
            message.setAttribute("em_huawei_push_badge_class", badgeClass)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // The sender's nickname and avatar travel with each message as ExtName and ExtIcon
        // attributes.
        message.setAttribute("ExtName", UserInfoStore.getNickName())
        message.setAttribute("ExtIcon", UserInfoStore.getHeadImageUrl())
        super.sendMessage(message)

        // The message has already been sent at this point; without loaded chat info nothing is
        // reported to the server.
        val info = this.info ?: return
        // Voice and video messages are not reported. Images and files upload their local file, and
        // text messages post their text.
        if (message.type === EMMessage.Type.VOICE || message.type === EMMessage.Type.VIDEO) {
        } else {
            if (message.type === EMMessage.Type.IMAGE || message.type === EMMessage.Type.FILE) {
                //拿到最后一个图片
                val localUri = (message.body as EMFileMessageBody).localUri
                try {
                    // If the local uri cannot be turned into a file, the upload is skipped
                    // silently.
                    val file = ToastUtils.uriToFile(context!!, localUri) ?: return
                    chatViewModel.uploadImage(info.id, message, file)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (message.body is EMTextMessageBody) {
                chatViewModel.sendMessage(info.id, message, (message.body as EMTextMessageBody).message)
            }
        }


    }

}
