/*
 * Keeps an ordered list of live activities, filled and emptied by the lifecycle callbacks
 * installed through register. The last entry is therefore the most recently created activity not
 * yet destroyed. Top-activity lookups, class-based finishing and starting new activities all read
 * that list.
 */
package app.core.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.lifecycle.LifecycleCallbacks
import app.ui.switchmap.ToastUtils

object ActivityStack {

    @JvmField
    val instance = this

    @JvmField
    val activities: MutableList<Activity> = mutableListOf()

    /** Tracks every activity of the app from its creation to its destruction. */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(
            LifecycleCallbacks(onCreatedAction = AddActivityAction, onDestroyedAction = RemoveActivityAction)
        )
    }

    fun topActivity(): Activity = topActivity

    fun getContext(): Context = topActivity

    fun finishActivities(vararg clazz: Class<out Activity>) {
        activities.forEach {
            // Matches exact classes only, so a subclass of a listed class is not finished.
            if (clazz.contains(it.javaClass)) it.finish()
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no activity is tracked, because lastIndex is -1 on an
     * empty list.
     */
    val topActivity: Activity
        get() = activities[activities.lastIndex]

    @JvmStatic
    @JvmOverloads
    fun startActivity(clazz: Class<out Activity>, params: Map<String, Any?> = mapOf()) {
        val activity = activities[activities.lastIndex]
        val intent = Intent(activity, clazz)
        // Each parameter is passed to putExtras as a single key-value pair. The default empty map
        // adds no extras.
        params.forEach {
            ToastUtils.putExtras(intent, it.key to it.value)
        }
        activity.startActivity(intent)
    }

    object ActivityNavigator {
        @JvmStatic
        fun startActivity(clazz: Class<out Activity>, params: Map<String, Any?>) = ActivityStack.startActivity(clazz, params)
    }
}
