/*
 * Appends each newly created activity to ActivityStack's list, ignoring its saved state.
 */
package app.core.activity

import android.app.Activity
import android.os.Bundle

object AddActivityAction : Function2<Activity, Bundle?, Unit> {
    override fun invoke(activity: Activity, bundle: Bundle?) {
        ActivityStack.activities.add(activity)
    }
}
