/*
 * Click listener base that forwards a click to onNoDoubleClick only when more than one second has
 * passed since the last accepted click on this instance.
 */
package app.time

import android.view.View
import java.util.Calendar

abstract class SafeClickListener : View.OnClickListener {
    companion object {
        const val MIN_CLICK_DELAY_TIME = 1000
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = Calendar.getInstance().timeInMillis
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    abstract fun onNoDoubleClick(v: View?)

}
