package app.core.activity

import android.app.Activity
import android.content.Intent
import app.ui.switchmap.ToastUtils

object ActivityStack {

    val activities: MutableList<Activity> = mutableListOf()

    /**
     * Compares exact runtime classes, so subclasses of a listed class are not finished.
     */
    fun finishActivities(vararg clazz: Class<out Activity>) {
        activities.forEach {
            if (clazz.contains(it.javaClass)) it.finish()
        }
    }

    /**
     * Last added activity; throws IndexOutOfBoundsException when the list is empty.
     */
    val topActivity: Activity
        get() = activities[activities.lastIndex]

    fun startActivity(clazz: Class<out Activity>, params: Map<String, Any?> = mapOf()) {
        val activity = activities[activities.lastIndex]
        val intent = Intent(activity, clazz)
        params.forEach {
            ToastUtils.putExtras(intent, it.key to it.value)
        }
        activity.startActivity(intent)
    }
}
