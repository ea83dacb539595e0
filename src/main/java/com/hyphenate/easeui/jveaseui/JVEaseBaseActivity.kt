package com.hyphenate.easeui.jveaseui

import android.view.View
import android.widget.TextView
import app.support.device.info.VersionInfo
import app.ui.switchmap.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.jveaseui.bean.EMMessageBean
import com.hyphenate.easeui.jveaseui.dialog.AppUpdateDialog
import com.hyphenate.easeui.jveaseui.dialog.FileAccessor
import com.hyphenate.easeui.jveaseui.viewmodel.JVEseBaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.melsaza.basecomponent.base.BaseVmActivity
import com.melsaza.basecomponent.bean.AppUpdateBean
import java.io.File

/**
 * The base of the main screen: it follows the login state and shows the count of unread chat
 * messages on its dot, updated as messages arrive and are read. On start it checks for a newer
 * app version and offers it; "update" downloads it and posts the file on app_update.
 */
abstract class JVEaseBaseActivity : BaseVmActivity<JVEseBaseViewModel>() {

    override fun viewModelClass() = JVEseBaseViewModel::class.java

    override fun initView() {
        loginChanged()
    }

    private val appUpdateDialog by lazy { AppUpdateDialog { it?.let(::downloadApp) } }

    override fun initData() {
        mViewModel.checkUpdate()
    }

    override fun observe() {
        LiveEventBus.get("user_message_receive", EMMessageBean::class.java).observe(this) { showUnread() }
        LiveEventBus.get("current_session", Boolean::class.java).observe(this) { showUnread() }
        mViewModel.checkUpdate.observe(this) {
            if (isNewer(it.adtversion, VersionInfo.getVersionName(this))) appUpdateDialog.show(supportFragmentManager, it)
        }
    }

    /** Compares number by number, so 1.10 is newer than 1.9. */
    private fun isNewer(latest: String?, current: String): Boolean {
        val latestParts = latest.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        val currentParts = current.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(latestParts.size, currentParts.size)).map { latestParts.getOrElse(it) { 0 } - currentParts.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
    }

    /** Downloads the new version into FileAccessor's folder, then posts the file for installing. */
    private fun downloadApp(bean: AppUpdateBean) {
        val file = File(FileAccessor.filePathName ?: return, bean.adtdownloadurl.substringAfterLast('/'))
        FileDownloader.getImpl().create(bean.adtdownloadurl).setPath(file.path).setListener(object : FileDownloadSampleListener() {
            override fun completed(task: BaseDownloadTask) {
                LiveEventBus.get("app_update", File::class.java).post(file)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                ToastUtils.showToast(this@JVEaseBaseActivity, e.message)
            }
        }).start()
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
