/*
 * Thread-safe lazy value using double-checked locking: a volatile fast read, then a synchronized
 * recheck that runs the initializer once, stores the result and drops the initializer. It
 * synchronizes on the supplied lock, or on itself when none is given.
 */
package core

import java.io.Serializable

/**
 * 延迟对象的默认实现
 */
class SafeLazy<out T>(
    initializer: () -> T,
    lock: Any? = null
) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UninitializedValue
    private val lock: Any = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Releasing the initializer lets anything it captured be garbage collected.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Reading value here forces initialization, so serializing runs the initializer if it has not
     * run yet.
     */
    private fun writeReplace(): Any = SerializedValue(value)
}
