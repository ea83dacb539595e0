/*
 * Each property builds a new Intent for one system settings screen. Five of them carry a package
 * uri for this app, so the screen opens on this app's entry. notificationPolicyIntent has no uri.
 * None of them are started here.
 */
package ext.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The settings screens where this app's permissions are granted by hand. */

private val Activity.packageUri: Uri get() = Uri.fromParts("package", packageName, null)

val Activity.appSettingsIntent: Intent
    get() = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)

/**
 * This action exists from Android 11 (API 30) on.
 */
val Activity.manageExternalStorageIntent: Intent
    get() = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri)

val Activity.installUnknownAppsIntent: Intent
    get() = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)

val Activity.overlayPermissionIntent: Intent
    get() = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri)

val Activity.notificationPolicyIntent: Intent
    get() = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)

val Activity.writeSettingsIntent: Intent
    get() = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri)
