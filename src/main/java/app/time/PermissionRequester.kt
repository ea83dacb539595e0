/*
 * Requests Android runtime permissions for an activity and reports the outcome to an optional
 * Boolean callback. requestPermissions first builds the PermissionCallback that handles results.
 * It then drops finishing or destroyed activities, rejects an empty list, and appends companion
 * permissions that older Android versions need, changing the caller's list in place. When
 * PermissionConfig.debuggable (derived once from the app's debuggable flag) is true, it also
 * checks the target SDK and the manifest and throws on a mismatch. Finally it either reports an
 * immediate grant or hands a copy of the list to PermissionLauncher.
 */
package app.time

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import com.melsaza.basecomponent.R
import app.permission.MissingPermissionException
import app.permission.PermissionCallback
import app.permission.PermissionConfig
import app.permission.PermissionLauncher
import app.permission.PermissionUtils
import app.ui.switchmap.ToastUtils
import ext.settings.appSettingsIntent
import ext.settings.installUnknownAppsIntent
import ext.settings.manageExternalStorageIntent
import ext.settings.notificationPolicyIntent
import ext.settings.overlayPermissionIntent
import ext.settings.writeSettingsIntent

object PermissionRequester {
fun requestPermissions(
    activity: Activity?,
    permissions: MutableList<String>,
    callback: ((Boolean)->Unit)?
) {
    // Result handler used by both outcomes at the end: the callback only ever learns whether all
    // permissions were granted, and only from onGranted.
    val impl = object : PermissionCallback {
        override fun onGranted(granted: List<String>, all: Boolean) {
            callback?.invoke(all)
        }

        override fun onDenied(denied: List<String>, never: Boolean) {
            // A plain denial shows the permission_fail toast and stops; only a permanent denial
            // goes on to open a settings screen, and the callback is not called on either path.
            if (!never) {
                // 权限被拒绝，但没有选择不再提示
                if (activity != null) {
                    ToastUtils.showToast(
                        activity,
                        activity.resources.getString(R.string.permission_fail)
                    )
                }
                return
            }
            // 证明所有请求的权限被永久拒绝了或者部分权限拒绝了而且不再提示
            if (activity != null) {
                ToastUtils.showToast(
                    activity,
                    activity.resources.getString(R.string.permission_undefine)
                )
            }
            val currentActivity = activity!!
            // Chooses which settings screen to open. Example: if PermissionUtils counts denied =
            // [REQUEST_INSTALL_PACKAGES] as special, it takes the single-item branch and opens
            // installUnknownAppsIntent, while a two-item special list opens the general app
            // settings.
            val intent: Intent = if (denied.isEmpty()) {
                // permissions 为空时只能跳转到设置页进行授权
                currentActivity.appSettingsIntent
            } else if (PermissionUtils.containsSpecialPermission(denied)) {
                // 有些权限比较特殊，比如说 大文件访问、安装应用、悬浮窗，通知栏，系统设置 等权限的时候，需要跳到系统设置界面授权
                if (denied.size != 1) {
                    // 主要是针对 MANAGE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE 三个权限特殊处理的
                    // 如果永久拒绝的权限当中有包含这三个权限，而且又是 Android 11 以上的版本，就跳转到统一的授权页
                    if (denied.size == 3 && denied.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && denied.contains("android.permission.READ_EXTERNAL_STORAGE") && denied.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // When the trio comes from the pre-Android-11 expansion further down, this
                        // test is false and the general app settings open instead.
                        if (PermissionUtils.isAndroid11Plus()) {
                            currentActivity.manageExternalStorageIntent
                        } else {
                            currentActivity.appSettingsIntent
                        }
                    } else {
                        currentActivity.appSettingsIntent
                    }
                } else {
                    // With exactly one denied permission, its name picks a dedicated system
                    // screen; any other special permission falls back to app settings.
                    when {
                        "android.permission.MANAGE_EXTERNAL_STORAGE" == denied[0] -> {
                            currentActivity.manageExternalStorageIntent
                        }
                        "android.permission.REQUEST_INSTALL_PACKAGES" == denied[0] -> {
                            currentActivity.installUnknownAppsIntent
                        }
                        "android.permission.SYSTEM_ALERT_WINDOW" == denied[0] -> {
                            currentActivity.overlayPermissionIntent
                        }
                        "android.permission.ACCESS_NOTIFICATION_POLICY" == denied[0] -> {
                            currentActivity.notificationPolicyIntent
                        }
                        "android.permission.WRITE_SETTINGS" == denied[0] -> {
                            currentActivity.writeSettingsIntent
                        }
                        else -> {
                            currentActivity.appSettingsIntent
                        }
                    }
                }
            } else {
                currentActivity.appSettingsIntent
            }
            currentActivity.startActivityForResult(intent, 1024)
        }
    }
    // A missing, finishing or destroyed activity returns silently, so the callback is never called
    // in that case.
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
        // 如果这个 Activity 对象为空或者已经销毁了就不处理了
        return
    }
    // Checked after the activity test, so an empty list with a destroyed activity returns instead
    // of throwing.
    if (permissions.isEmpty()) {
        // 所申请的权限不能为空
        throw IllegalArgumentException("The requested permission cannot be empty")
    }
    // Computed only while unset, so the app's FLAG_DEBUGGABLE is read on the first call and reused
    // on later calls.
    if (PermissionConfig.debuggable == null) {
        // 是否开启 Debug 模式
        PermissionConfig.debuggable =
            activity.applicationInfo != null && activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
    // These additions mutate the caller's list. Example below Android 11:
    // [MANAGE_EXTERNAL_STORAGE] becomes [MANAGE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE,
    // WRITE_EXTERNAL_STORAGE]; asking for READ or WRITE alongside MANAGE throws on any version.
    if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
        if (permissions.contains("android.permission.READ_EXTERNAL_STORAGE") || permissions.contains(
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            throw IllegalArgumentException("Please do not apply for these two permissions dynamically")
        }
        if (!PermissionUtils.isAndroid11Plus()) {
            // Android 11 以下改为申请读写存储权限
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }
    // Below Android 8, PROCESS_OUTGOING_CALLS is appended. Asking for it together with
    // ANSWER_PHONE_CALLS throws.
    if (permissions.contains("android.permission.ANSWER_PHONE_CALLS")) {
        if (permissions.contains("android.permission.PROCESS_OUTGOING_CALLS")) {
            throw IllegalArgumentException("Please do not apply for these two permissions dynamically")
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !permissions.contains("android.permission.PROCESS_OUTGOING_CALLS")) {
            // Android 8 以下需要同时申请 PROCESS_OUTGOING_CALLS
            permissions.add("android.permission.PROCESS_OUTGOING_CALLS")
        }
    }
    if (permissions.contains("android.permission.ACTIVITY_RECOGNITION")) {
        if (!PermissionUtils.isAndroid10Plus() && !permissions.contains("android.permission.BODY_SENSORS")) {
            // Android 10 以下需要同时申请 BODY_SENSORS
            permissions.add("android.permission.BODY_SENSORS")
        }
    }
    // The !! relies on the step above having set the flag. These checks run only for debuggable
    // apps and turn configuration mistakes into exceptions before any request is made.
    if (PermissionConfig.debuggable!!) {
        // The first matching branch wins, so the highest requirement is tested first:
        // [ACCESS_BACKGROUND_LOCATION, REQUEST_INSTALL_PACKAGES] needs Q, and a list with none of
        // the listed names needs M.
        val targetSdkVersion: Int = when {
            permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") -> {
                Build.VERSION_CODES.R
            }
            permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") ||
                    permissions.contains("android.permission.ACTIVITY_RECOGNITION") ||
                    permissions.contains("android.permission.ACCESS_MEDIA_LOCATION") -> {
                Build.VERSION_CODES.Q
            }
            permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES") ||
                    permissions.contains("android.permission.ANSWER_PHONE_CALLS") ||
                    permissions.contains("android.permission.READ_PHONE_NUMBERS") -> {
                Build.VERSION_CODES.O
            }
            else -> {
                Build.VERSION_CODES.M
            }
        }
        if (activity.applicationInfo.targetSdkVersion < targetSdkVersion) {
            throw RuntimeException("The targetSdkVersion SDK must be " + targetSdkVersion + " or more")
        }
        val manifestPermissions = PermissionUtils.getManifestPermissions(activity)
        // A null or empty manifest list throws the no-argument MissingPermissionException before
        // any per-permission check.
        if (manifestPermissions == null || manifestPermissions.isEmpty()) {
            // 清单文件注册的权限不能为空
            throw MissingPermissionException()
        }
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices assume M as
        // the minimum.
        val minSdkVersion: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.applicationInfo.minSdkVersion
        } else {
            Build.VERSION_CODES.M
        }
        // Each permission must be declared in the manifest, and when the minimum SDK is below the
        // level where it stands alone, its older companion must be declared too; companions
        // appended to the list earlier are checked the same way.
        for (permission in permissions) {
            if (minSdkVersion < Build.VERSION_CODES.R && "android.permission.MANAGE_EXTERNAL_STORAGE" == permission) {
                if (!manifestPermissions.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                    throw MissingPermissionException("android.permission.READ_EXTERNAL_STORAGE")
                }
                if (!manifestPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    throw MissingPermissionException("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
            if (minSdkVersion < Build.VERSION_CODES.Q && "android.permission.ACTIVITY_RECOGNITION" == permission) {
                if (!manifestPermissions.contains("android.permission.BODY_SENSORS")) {
                    throw MissingPermissionException("android.permission.BODY_SENSORS")
                }
            }
            if (minSdkVersion < Build.VERSION_CODES.O) {
                if ("android.permission.ANSWER_PHONE_CALLS" == permission) {
                    if (!manifestPermissions.contains("android.permission.PROCESS_OUTGOING_CALLS")) {
                        throw MissingPermissionException("android.permission.PROCESS_OUTGOING_CALLS")
                    }
                }
                if ("android.permission.READ_PHONE_NUMBERS" == permission) {
                    if (!manifestPermissions.contains("android.permission.READ_PHONE_STATE")) {
                        throw MissingPermissionException("android.permission.READ_PHONE_STATE")
                    }
                }
            }
            // ACCESS_NOTIFICATION_POLICY is exempt from the manifest check but still goes through
            // the request.
            if (permission == "android.permission.ACCESS_NOTIFICATION_POLICY") {
                continue
            }
            if (!manifestPermissions.contains(permission)) {
                throw MissingPermissionException(permission)
            }
        }
    }
    // If everything is already granted, onGranted runs synchronously with all = true; otherwise
    // PermissionLauncher gets a fresh ArrayList copy, separate from the caller's list.
    if (PermissionUtils.isGrantedAll(activity, permissions)) {
        // 如果这些权限都已经授予了，就不申请了
        impl.onGranted(permissions, true)
    } else {
        // 如果当前没有授予动态权限，就开始发起动态权限申请
        PermissionLauncher.launch(activity, ArrayList(permissions), impl)
    }
}
}
