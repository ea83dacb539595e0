package com.hyphenate.easeui.jveaseui

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.jveaseui.bean.EMMessageBean
import com.hyphenate.easeui.jveaseui.viewmodel.JVEseBaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.BaseVmActivity

/**
 * The base of the main screen: it follows the login state and shows the count of unread chat
 * messages on its dot, updated as messages arrive and are read.
 */
abstract class JVEaseBaseActivity : BaseVmActivity<JVEseBaseViewModel>() {

    override fun viewModelClass() = JVEseBaseViewModel::class.java

    override fun initView() {
        loginChanged()
    }

    override fun initData() {
    }

    override fun observe() {
        LiveEventBus.get("user_message_receive", EMMessageBean::class.java).observe(this) { showUnread() }
        LiveEventBus.get("current_session", Boolean::class.java).observe(this) { showUnread() }
    }

    override fun onResume() {
        super.onResume()
        showUnread()
    }

    private fun showUnread() {
        val count = EMClient.getInstance().chatManager().unreadMessageCount
        getDotView()?.apply {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = if (count > 99) "99+" else count.toString()
        }
    }

    /** The dot of the unread count, if the screen has one. */
    protected open fun getDotView(): TextView? = null

    /** The bottom tabs, if the screen has them. */
    protected open fun getNav(): BottomNavigationView? = null

    /** Starts following the login state. */
    protected open fun loginChanged() {
    }
}
