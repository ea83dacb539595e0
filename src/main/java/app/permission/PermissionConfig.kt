package app.permission

object PermissionConfig {

    /** Whether the app is debuggable; null until the first request works it out. */
    var debuggable: Boolean? = null
}
