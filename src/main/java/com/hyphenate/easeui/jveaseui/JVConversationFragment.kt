/*
 * Extends the chat conversation list with a reconnect row, a countdown panel for a lawyer-matching
 * wait, and click handling on conversations. initView adds the reconnect row and, for users who
 * are not lawyers, restores the reply count and remaining time from UserInfoStore, then starts the
 * countdown when time remains. setServiceTimePicker owns the ServiceCountDown timer: each tick
 * writes the remaining milliseconds back to matchTotalTime and the store, and setUpServiceContent
 * redraws the panel from showWait, matchTotalTime and currentMatchCount. Incoming messages from
 * LiveEventBus raise the reply count, and ending the wait resets both values to zero in memory and
 * in the store.
 */
package com.hyphenate.easeui.jveaseui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.dialog.DeleteWarningDialog
import app.ui.switchmap.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.bean.EMMessageBean
import com.hyphenate.easeui.jveaseui.view.ServiceCountDown
import com.hyphenate.easeui.ui.EaseConversationListFragment
import com.hyphenate.easeui.utils.LauchWay
import com.hyphenate.util.NetUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.store.checkLogin
import com.melsaza.basecomponent.store.isLogin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class JVConversationFragment : EaseConversationListFragment() {

    /**
     * Created on the first tap of the error row and reused afterwards, so repeated taps show one
     * dialog instead of building new ones.
     */
    private var reconnectDialog: DeleteWarningDialog? = null
    /**
     * Written only by setServiceTimePicker and read by setUpServiceContent to choose the panel's
     * visibility.
     */
    var showWait = false
    var serviceLayout: View? = null
    /**
     * Replies counted during the current wait, mirrored into UserInfoStore.matchCount so the count
     * can be restored by a new fragment.
     */
    var currentMatchCount = 0
    /**
     * Remaining wait in milliseconds; zero means no wait is running.
     */
    var matchTotalTime = 0L;
    /**
     * Setting this before initView runs keeps the stored time from replacing it, because initView
     * reads the store only while the value is zero.
     */
    fun setMatchTotalTime(time: Int) { matchTotalTime = time.toLong() }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView() {
        super.initView()
        val errorItem = View.inflate(
            activity,
            R.layout.em_chat_neterror_item, null
        )
        // Users who are lawyers get neither the reconnect row nor the countdown.
        if (!UserInfoStore.isLawyer) {
            errorItemContainer.addView(errorItem)
            errorItem.setOnClickListener { checkLogin {
                if (reconnectDialog == null) {
                    reconnectDialog = object : DeleteWarningDialog(
                        activity, getString(R.string.re_connect_hx)
                    ) {

                        override fun onDelete() {

                            // Logs in again with the stored chat id and password; the result
                            // toasts are posted through runOnUiThread so they run on the main
                            // thread.
                            EMClient.getInstance().login(
                                UserInfoStore.userHxId,
                                UserInfoStore.userPsw,
                                object :
                                    EMCallBack {
                                    override fun onSuccess() {
                                        // Groups and conversations are reloaded after the login so
                                        // the list reflects the new session.
                                        EMClient.getInstance().groupManager().loadAllGroups()
                                        EMClient.getInstance().chatManager().loadAllConversations()
                                        activity?.runOnUiThread {
                                            ToastUtils.showToast(
                                                this@JVConversationFragment,
                                                "环信断线重连成功"
                                            )
                                        }

                                    }

                                    override fun onProgress(progress: Int, status: String) {

                                    }

                                    override fun onError(code: Int, error: String) {
                                        activity?.runOnUiThread {
                                            ToastUtils.showToast(
                                                this@JVConversationFragment,
                                                "环信断线重连失败：code${code}-${error}"
                                            )
                                        }

                                    }
                                })
                            // The dialog closes as soon as the login starts; the outcome is
                            // reported only by a toast.
                            this.dismiss()
                        }
                    }
                }
                if (!reconnectDialog?.isShowing!!) {
                    reconnectDialog?.show()
                }
            } }
            // The store is read only when nothing is held in memory and a user is logged in; a
            // stored matchTime of 300000 resumes the countdown at five minutes.
            if (currentMatchCount == 0 && isLogin()) {
                currentMatchCount = UserInfoStore.matchCount
            }
            if (matchTotalTime == 0L && isLogin()) {
                matchTotalTime = UserInfoStore.matchTime
            }
            // A nonzero time starts the countdown, while zero takes the reset branch, which writes
            // zeros back to the store.
            setServiceTimePicker(matchTotalTime != 0L)
        }
        view?.let {
            serviceLayout = it.findViewById(R.id.jv_service_layout)
            serviceLayout?.setOnClickListener {
                // no-op listener
            }
        }

        // The close button hides the panel and ends the wait, which also clears the stored count
        // and time.
        serviceLayout?.apply {
            findViewById<LinearLayout>(R.id.close).setOnClickListener {
                visibility = View.GONE
                setServiceTimePicker(false)
            }
        }
    }

    override fun onConnectionDisconnected() {
        super.onConnectionDisconnected()
        // With a network present the chat server is unreachable, so that message is shown; without
        // one, the network message is shown.
        if (NetUtils.hasNetwork(activity)) {
            val networkErrTv =view!!.findViewById<TextView>(R.id.tv_connect_errormsg)
            networkErrTv?.setText(R.string.can_not_connect_chat_server_connection)
        }else{
            val networkErrTv =view!!.findViewById<TextView>(R.id.tv_connect_errormsg)
            networkErrTv?.setText(R.string.the_current_network)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!UserInfoStore.isLawyer) {
            // Cancelling stops further ticks from updating this fragment after it is destroyed.
            timer?.cancel()
            timer = null;
        }
    }

    private var timer: ServiceCountDown? = null;

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setConversationListItemClickListener(object : EaseConversationListItemClickListener {
            override fun onListItemClicked(conversation: EMConversation?) {
                // A conversation whose id is the current user's own opens nothing.
                if (conversation != null && conversation.conversationId() != EMClient.getInstance().currentUser) {
                    LauchWay.goChat(conversation)
                }
            }

            // A long press asks for confirmation before the conversation is deleted through
            // conversationListView.
            override fun onLongClick(conversation: EMConversation?) {
                val deleteWarningDialog: DeleteWarningDialog =
                    object : DeleteWarningDialog(activity, getString(R.string.deletet_convaration)) {
                        override fun onDelete() {
                            conversationListView.deleteMsg(conversation)
                            this.dismiss()
                        }
                    }
                deleteWarningDialog.show()
            }
        })
        // The observer is tied to viewLifecycleOwner, so it stops with the view. Each event
        // refreshes the list; then, for users who are not lawyers, every message whose
        // msg_consult_way attribute is "1" counts as one reply. A batch with two such messages
        // raises the count from 1 to 3 and saves it.
        LiveEventBus.get("user_message_receive", EMMessageBean::class.java)
            .observe(viewLifecycleOwner) { t ->
                convListener.onCoversationUpdate();
                if (!UserInfoStore.isLawyer) {
                    for (message in t.messageList) {
                        val consultWay =
                            message.getStringAttribute("msg_consult_way", "")

                        if (!TextUtils.isEmpty(consultWay)) {
                            if (consultWay == 1.toString()) {
                                currentMatchCount++
                                UserInfoStore.matchCount = currentMatchCount
                            }
                        }
                    }
                }
            }

    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun setServiceTimePicker(showWait: Boolean) {
        // Stored first so that any later setUpServiceContent call sees the new state.
        this.showWait = showWait

        // Any running timer is cancelled first, so two countdowns never tick at once.
        timer?.cancel()
        timer = null;
        if(showWait){
            // Each tick stores the remaining time, and a finish ends the wait. The reset then makes
            // setUpServiceContent hide the panel, because showWait is false.
            timer = ServiceCountDown(matchTotalTime, callback = { type, millisLeft ->
                this.matchTotalTime = millisLeft
                GlobalScope.launch { UserInfoStore.matchTime = matchTotalTime }
                if (type == ServiceCountDown.TYPE_FINISH) {
                    setServiceTimePicker(false)
                    setUpServiceContent()
                } else {
                    // A tick with no time left skips the redraw.
                    if (millisLeft <= 0) return@ServiceCountDown;
                    setUpServiceContent()
                }
            })
            timer?.start();
        }else{
            // The reset branch clears the time and the reply count in memory and in the store.
            this.matchTotalTime = 0
            currentMatchCount = 0
            UserInfoStore.matchCount = 0
            UserInfoStore.matchTime = matchTotalTime
        }
    }

    /**
     * Panel text is "countdown" plus the formatted remaining time, followed by either the reply
     * count or a still-matching line; with 2 replies and 90000 ms left it shows the time for 90000
     * ms and the count 2.
     */
    fun setUpServiceContent() {
        if (UserInfoStore.isLawyer) {
            return
        }
        serviceLayout?.let {
            it.visibility = if (showWait) View.VISIBLE else View.GONE
            val textContetView = it.findViewById<TextView>(R.id.tv_content)
            textContetView.text = if (currentMatchCount != 0) {
                ("倒计时: ${ToastUtils.formatTime(matchTotalTime)}\n" + "已有" + currentMatchCount + "位律师回复")
            } else {
                "倒计时: ${ToastUtils.formatTime(matchTotalTime)}\n" + "正在为您精准匹配律师"
            }
        }
    }


    companion object {
        /**
         * 匹配时间：10分钟
         */
        const val MATCH_TIME = 10 * 60 * 1000L

        /**
         * Returns a new fragment with default state; the match time and count are filled in later
         * by initView or setMatchTotalTime.
         */
        fun newInstance(): JVConversationFragment = JVConversationFragment()
    }

}
