/*
 * Builds a Pay instance by reflection, using the class's no-argument constructor.
 */
package com.pay

object PayFactory {
    fun getPayWay(clazz: Class<out Pay>): Pay {
        return clazz.newInstance()
    }
}
