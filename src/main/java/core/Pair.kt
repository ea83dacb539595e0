/*
 * Serializable two-value data class whose toString prints the values as (first, second).
 */
package core

import java.io.Serializable

/** 键值对 */
data class Pair<out A, out B>(
    /**
     * 第一个参数
     */
    val first: A,

    /**
     * 第二个参数
     */
    val second: B
) : Serializable {
    override fun toString(): String = "($first, $second)"
}
