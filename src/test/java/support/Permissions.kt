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
    // the system's permission screen the request opened is answered: it is no screen of the app's
    while (shadowOf(activity).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
        shadowOf(activity).nextStartedActivity
    }
    shadowOf(Looper.getMainLooper()).idle()
}
