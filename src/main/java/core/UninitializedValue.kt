/*
 * Because SerializedValue always reports isInitialized as true, a restored lazy holds its value
 * directly.
 */
package core

import java.io.Serializable

/** SafeLazy 尚未取值时的标记 */
internal object UninitializedValue

/** SafeLazy 序列化后的形式：已取得的值 */
internal class SerializedValue<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
}
