/*
 * Hosts a single chat screen: initView picks the lawyer or client chat fragment from the stored
 * user role, passes the activity's intent extras to it as its arguments, and adds it into the
 * fl_container view of the jvease_activity_chat layout.
 */
package com.hyphenate.easeui.jveaseui

import androidx.fragment.app.Fragment
import com.hyphenate.easeui.R
import com.hyphenate.easeui.jveaseui.viewmodel.ChatViewModel
import com.melsaza.basecomponent.base.BaseVmActivity
import com.melsaza.basecomponent.store.UserInfoStore

class JVChatActivity : BaseVmActivity<ChatViewModel>() {

    override fun initView() {
        val fragment: Fragment = if (UserInfoStore.isLawyer()) {
            createFragment(
                JVLawyerChatFragment::class.java
            )
        } else {
            createFragment(
                JVClientChatFragment::class.java
            )
        }
        //传递参数给fragment
        fragment.arguments = intent.extras
        // Arguments are set before adding, because a fragment's arguments cannot be set once it is
        // added and its state saved.
        addFragment(fragment, R.id.fl_container)
    }

    override fun layoutRes(): Int = R.layout.jvease_activity_chat

    override fun viewModelClass(): Class<ChatViewModel> {
        return ChatViewModel::class.java
    }

    override fun initData() {
    }

    override fun observe() {
    }

    companion object {

        const val GROUP_NAME = "group_name"
    }

}
