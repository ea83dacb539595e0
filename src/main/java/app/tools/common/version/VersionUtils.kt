package app.tools.common.version

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object VersionUtils {

    /** The app's versionCode, as the manifest declares it. */
    @JvmStatic
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
