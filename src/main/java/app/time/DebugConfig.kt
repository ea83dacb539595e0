package app.time

object DebugConfig {
    /** Whether to turn on debugging */
    @JvmField
    var debuggable: Boolean = false

    /** The same flag, as App and the Kotlin callers name it */
    var isDebug: Boolean
        get() = debuggable
        set(value) {
            debuggable = value
        }
}
