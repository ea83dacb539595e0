/*
 * Pairs a color string with a goodAt string as an immutable value.
 */
package com.melsaza.client.bean

data class GoodAtBean(val color: String, val goodAt: String)
