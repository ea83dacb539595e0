package support

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import app.permission.PermissionLauncher
import org.robolectric.Shadows.shadowOf

/** Answers the runtime-permission request the activity has open, as the user would: all granted. */
@Suppress("DEPRECATION")
fun grantAsked(activity: Activity) {
    shadowOf(Looper.getMainLooper()).idle()
    val request = activity.fragmentManager.findFragmentByTag(PermissionLauncher.RequestFragment::class.java.name)
            as PermissionLauncher.RequestFragment
    val asked = request.permissions.toTypedArray()
    shadowOf(activity.application).grantPermissions(*asked)
    request.onRequestPermissionsResult(1025, asked, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
    shadowOf(Looper.getMainLooper()).idle()
}
