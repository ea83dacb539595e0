/*
 * Converts between dp, sp and pixel values using the context's display metrics. Each result is
 * rounded by adding 0.5 before truncating to Int, which gives the nearest whole number for
 * non-negative results.
 */
package com.hyphenate.easeui.utils

import android.content.Context

object DisplayUtils {


    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Example: with density 2.0, 10.3dp becomes 20.6 + 0.5 = 21.1, which truncates to 21 px.
        return (dpValue * scale + 0.5f).toInt()
    }


    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }


    fun sp2px(context: Context, spValue: Float): Int {
        // The sp conversions use scaledDensity instead of density, so the result also follows the
        // user's font size setting.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }


    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }
}
