/*
 * Title bar that inflates its own layout and gives callers its left area, right area and right
 * image. It formats three texts: the title, a countdown and a message count.
 */
package com.melsaza.basecomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.melsaza.basecomponent.R
import kotlinx.android.synthetic.main.view_chat_title.view.*

class ChatTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    fun getLeftView(): LinearLayout {
        return ll_left
    }

    fun getRightImageView(): ImageView {
        return img_message
    }

    fun getRightView(): FrameLayout {
        return fl_case
    }

    fun setTitleName(name:String) {
        tv_name.text = name
    }

    // Zero shows the ended-service text in red. Otherwise the millis become zero-padded h:m:s,
    // e.g. 3723000 gives 01:02:03, and hours are not wrapped at 24.
    fun setEndTime(mills: Long) {
        time.visibility = View.VISIBLE
        if (mills == 0L) {
            time.text =  context.getString(R.string.service_end)
            time.setTextColor(context.getColor(R.color.red_fe0))
            return
        }
        // 计算剩余小时
        val hour = mills / 3600000
        // 计算剩余分钟
        val minute = mills % 3600000 / 60000
        // 计算剩余秒钟
        val sec = mills % 60000 / 1000
        val hh = if (hour.toString().length < 2) "0$hour" else hour
        val mm = if (minute.toString().length < 2) "0$minute" else minute
        val ss = if (sec.toString().length < 2) "0$sec" else sec
        val timeText = "$hh:$mm:$ss"
        time.setTextColor(context.getColor(R.color.gray_33))
        time.text = context.getString(R.string.endtime_format, timeText)
    }

    // The second assignment replaces the first. -1 returns early, 0 gives an empty count, 150
    // gives (99+) and 7 gives (7); a non-numeric string throws NumberFormatException.
    fun setMessageCount(count: String) {
        if (count == "-1") {
            return
        }
        message_count.text = context.getString(R.string.message_format, if (count.toInt()>99)"99+" else  count )
        message_count.text = context.getString(R.string.message_format, if (count.toInt() == 0) "" else (if (count.toInt()>99)"(99+)" else  "($count)") )
    }

    // Inflation must happen here, since every getter and setter reaches views that exist only once
    // the layout is attached.
    init {
        FrameLayout.inflate(context, R.layout.view_chat_title, this)
    }
}
