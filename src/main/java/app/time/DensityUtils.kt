package app.time

import android.content.Context
import com.hyphenate.easeui.utils.DisplayUtils

/**
 * Screen sizes and dp conversion for dialogs and popups.
 */
object DensityUtils {

    /** Screen height in px; 0 until a caller stores it. */
    @JvmField
    var screenHeight: Int = 0

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DisplayUtils.dp2px(context, dp)

    /** A height in px, at most the screen's height. */
    @JvmStatic
    fun fitHeight(context: Context, height: Float): Int = minOf(height.toInt(), context.resources.displayMetrics.heightPixels)
}
