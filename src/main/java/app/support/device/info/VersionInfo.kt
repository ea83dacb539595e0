package app.support.device.info

import android.content.Context

object VersionInfo {

    /** The app's versionName, as the manifest declares it. */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
