/*
 * Supplies the mine page's fixed settings rows and a logout action. items is built on first access
 * and reads strings from AppGlobals.instance, so the application must be set up by then.
 */
package com.melsaza.client.ui.mine.viewmodel

import com.hyphenate.easeui.R
import app.core.AppGlobals
import app.mine.weldelix.viewmodel.logoutCoroutine
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.basecomponent.bean.ItemBean

class CMineViewModel : BaseListViewModel<ItemBean>() {
    @JvmField val items: Lazy<List<ItemBean>> = lazy {
        arrayListOf<ItemBean>().apply {
            // The fourth argument is a string for the service row but a drawable id for the
            // feedback row; ids and most strings come from the easeui R.
            add(ItemBean(R.id.rl_service_tel,
                0,
                AppGlobals.instance.getString(R.string.service_tel),
                AppGlobals.instance.getString(com.melsaza.client.R.string.server_tel) ))
            add(ItemBean(R.id.rl_feedback,0,
                AppGlobals.instance.getString(R.string.feedback),
                R.drawable.icon_right_arrow_gray ))
        }
    }

    /** 退出登录 */
    fun logoutClient() = logoutCoroutine()
}
