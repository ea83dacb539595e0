package app.permission

/**
 * A requested permission is not declared in the manifest.
 */
class MissingPermissionException(permission: String? = null) : RuntimeException(
    if (permission == null) "No permission is declared in the manifest" else "Please declare $permission in the manifest"
)
