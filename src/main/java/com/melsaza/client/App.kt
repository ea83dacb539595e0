/*
 * Application class that stores itself as a static instance, then in every process turns debug
 * off, sets a shared centred toast and sets the API host. The rest of the setup runs only in the
 * main process, found by matching this pid against the running processes and comparing that
 * process's name with the package name. There it sets the global role and application, screen
 * adaptation, activity tracking, crash reporting, the file downloader and the chat module.
 */
package com.melsaza.client

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.view.Gravity
import android.widget.Toast

import com.hyphenate.easeui.EaseModule
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.melsaza.http.api.Host
import com.tencent.bugly.crashreport.CrashReport

import app.core.AppGlobals
import app.core.activity.ActivityStack
import app.time.DebugConfig
import app.tools.common.version.VersionUtils
import app.ui.switchmap.ToastUtils

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

class App : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        DebugConfig.isDebug = false
        // The shared toast is created only if none exists yet, so it stays one centred instance.
        if (ToastUtils.toast == null) {
            val toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
            ToastUtils.toast = toast
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        Host.BASE_URL = Host.url("http://api.example:8089")
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfos = manager.runningAppProcesses
        // Stays empty if no running process matches, and then the main-process setup below is
        // skipped.
        var currentProcessName = ""
        for (appProcessInfo in runningAppProcessInfos) {
            if (appProcessInfo.pid == Process.myPid()) {
                currentProcessName = appProcessInfo.processName
                break
            }
        }
        // 只在主进程中初始化
        if (packageName == currentProcessName) {
            val application: Application = instance
            AppGlobals.role = AppGlobals.UserRole.CLIENT
            AppGlobals.application = application
            // Scales by screen width using only PT subunits, with dp and sp scaling turned off.
            AutoSizeConfig.getInstance()
                .setBaseOnWidth(true)
                .unitsManager
                .setSupportSP(false)
                .setSupportDP(false)
                .setSupportSubunits(Subunits.PT)
            ActivityStack.register(application)
            val strategy = CrashReport.UserStrategy(application)
            // Crash reports are tagged with the version code, not the version name.
            strategy.setAppVersion(VersionUtils.getVersionCode(application).toString())
            strategy.setUploadProcess(true)
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy)
            ToastUtils.context = application.applicationContext
            val initCustomMaker = FileDownloader.setupOnApplicationOnCreate(application)
            // 连接与读取超时均为 15 秒
            val configuration = FileDownloadUrlConnection.Configuration()
            configuration.connectTimeout(15000)
            configuration.readTimeout(15000)
            initCustomMaker.connectionCreator(FileDownloadUrlConnection.Creator(configuration))
            EaseModule.getInstance().init(this, false)
        }
    }
}
