/*
 * Drops a destroyed activity from ActivityStack's list. An untracked activity leaves the list as
 * it was.
 */
package app.core.activity

import android.app.Activity

object RemoveActivityAction : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        ActivityStack.activities.remove(activity)
    }
}
