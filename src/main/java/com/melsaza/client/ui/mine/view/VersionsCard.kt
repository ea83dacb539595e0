/*
 * Card that shows the app's current version name, read once when its view is set up. The data it
 * is bound to is ignored, and it registers no listeners.
 */
package com.melsaza.client.ui.mine.view

import android.content.Context
import android.widget.TextView
import app.core.AppGlobals
import app.support.device.info.VersionInfo
import com.melsaza.basecomponent.view.JVBaseCard
import com.melsaza.client.R

class VersionsCard(context: Context) : JVBaseCard<Any>(context) {
    override fun getLayoutId(): Int = R.layout.card_version_mine

    override fun initView() {
        val tv = findViewById<TextView>(R.id.tv_version)
        tv.text = "当前版本 V${VersionInfo.getVersionName(AppGlobals.instance)}"
    }

    override fun bindData(data: Any) {

    }

    override fun registerListener() {
    }
}
