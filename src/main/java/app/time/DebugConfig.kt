package app.time

object DebugConfig {
    /** Whether to turn on debugging */
    @JvmField
    var debuggable: Boolean = false
}
