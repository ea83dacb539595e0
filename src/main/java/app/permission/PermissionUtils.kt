/*
 * Sorts permissions into special ones, which are granted on a settings screen, and ordinary ones,
 * and tells whether each is granted. Each special permission is checked with its own system query
 * and every other one with checkSelfPermission. PermissionLauncher uses isSpecialPermission to
 * split a request and isGranted to judge special permissions.
 */
package app.permission

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings

object PermissionUtils {

    /** Permissions granted on a settings screen rather than in a dialog */
    private val SPECIAL = listOf(
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.REQUEST_INSTALL_PACKAGES",
        "android.permission.SYSTEM_ALERT_WINDOW",
        "android.permission.ACCESS_NOTIFICATION_POLICY",
        "android.permission.WRITE_SETTINGS"
    )

    /**
     * This is an exact string match against SPECIAL, so a settings-only permission not in the list
     * counts as ordinary.
     */
    fun isSpecialPermission(permission: String) = permission in SPECIAL

    fun containsSpecialPermission(permissions: List<String>) = permissions.any { isSpecialPermission(it) }

    fun isAndroid11Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun isAndroid10Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Returns the permissions requested in this app's manifest, or null when the package declares
     * none.
     */
    fun getManifestPermissions(activity: Activity): Collection<String>? =
        activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.toList()

    /**
     * Before Android 11, MANAGE_EXTERNAL_STORAGE is reported as granted, because
     * Environment.isExternalStorageManager exists only from that version on.
     */
    fun isGranted(context: Context, permission: String): Boolean = when (permission) {
        "android.permission.MANAGE_EXTERNAL_STORAGE" ->
            if (isAndroid11Plus()) Environment.isExternalStorageManager() else true
        "android.permission.REQUEST_INSTALL_PACKAGES" -> context.packageManager.canRequestPackageInstalls()
        "android.permission.SYSTEM_ALERT_WINDOW" -> Settings.canDrawOverlays(context)
        "android.permission.ACCESS_NOTIFICATION_POLICY" ->
            context.getSystemService(NotificationManager::class.java).isNotificationPolicyAccessGranted
        "android.permission.WRITE_SETTINGS" -> Settings.System.canWrite(context)
        else -> context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true for an empty list.
     */
    fun isGrantedAll(activity: Activity, permissions: List<String>) = permissions.all { isGranted(activity, it) }
}
