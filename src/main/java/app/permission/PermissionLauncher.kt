/*
 * Adds a headless RequestFragment to the activity. On its first resume the fragment asks the
 * system for the ordinary permissions and checks the special ones directly. It then removes itself
 * and splits the requested list into granted and denied for the callback. Its permissions and
 * callback are plain fields set just before the add.
 */
package app.permission

import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager

/**
 * Asks for runtime permissions through a headless fragment and reports the answer. Special
 * permissions cannot be asked for in a dialog: unless already granted, they are reported as denied
 * for good, so the caller opens their settings screen.
 */
object PermissionLauncher {

    fun launch(activity: Activity, permissions: ArrayList<String>, callback: PermissionCallback) {
        val fragment = RequestFragment()
        fragment.permissions = permissions
        fragment.callback = callback
        activity.fragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    class RequestFragment : Fragment() {
        var permissions: ArrayList<String> = ArrayList()
        var callback: PermissionCallback? = null
        private var requested = false

        override fun onResume() {
            super.onResume()
            // This flag stops a later resume, such as the one after the permission dialog closes,
            // from asking a second time.
            if (requested) return
            requested = true
            val asked = permissions.filter { !PermissionUtils.isSpecialPermission(it) }
            if (asked.isEmpty()) {
                // With only special permissions, the result handler runs at once with empty
                // arrays, so each permission is judged by isGranted alone.
                onRequestPermissionsResult(REQUEST_CODE, arrayOf(), intArrayOf())
            } else {
                requestPermissions(asked.toTypedArray(), REQUEST_CODE)
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, asked: Array<String>, results: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val activity = activity ?: return
            // A permission missing from asked gives index -1, so getOrNull yields null and the
            // permission counts as denied.
            val granted = permissions.filter {
                if (PermissionUtils.isSpecialPermission(it)) PermissionUtils.isGranted(activity, it)
                else results.getOrNull(asked.indexOf(it)) == PackageManager.PERMISSION_GRANTED
            }
            val denied = permissions - granted.toSet()
            // The fragment is removed before either callback runs.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            if (granted.isNotEmpty()) callback?.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // never is true if any denied permission is special or has no rationale to show.
                // For example, with CAMERA granted and SYSTEM_ALERT_WINDOW off, the callback gets
                // onGranted([CAMERA], false) and then onDenied([SYSTEM_ALERT_WINDOW], true).
                callback?.onDenied(denied, denied.any {
                    PermissionUtils.isSpecialPermission(it) || !activity.shouldShowRequestPermissionRationale(it)
                })
            }
        }
    }

    private const val REQUEST_CODE = 1025
}
