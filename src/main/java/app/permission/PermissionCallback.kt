package app.permission

interface PermissionCallback {

    /** all: every requested permission is granted */
    fun onGranted(granted: List<String>, all: Boolean)

    /** never: at least one of them can no longer be asked for by a dialog */
    fun onDenied(denied: List<String>, never: Boolean)
}
