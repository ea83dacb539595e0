/*
 * Adapts Android's activity lifecycle callbacks to optional lambdas, one per event, so a caller
 * supplies only the events it needs, by named argument. Each override forwards its activity, plus
 * the bundle where the event has one, to the matching lambda.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every lambda defaults to null, and an event whose lambda is null is ignored. JvmOverloads lets
 * Java callers pass a leading subset of the lambdas in declaration order.
 */
class LifecycleCallbacks @JvmOverloads constructor(
    private var onCreatedAction: ((Activity, Bundle?) -> Unit)? = null,
    private var onStartedAction: ((Activity) -> Unit)? = null,
    private var onResumedAction: ((Activity) -> Unit)? = null,
    private var onSaveInstanceStateAction: ((Activity, Bundle) -> Unit)? = null,
    private var onPausedAction: ((Activity) -> Unit)? = null,
    private var onStoppedAction: ((Activity) -> Unit)? = null,
    private var onDestroyedAction: ((Activity) -> Unit)? = null,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreatedAction?.invoke(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyedAction?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPausedAction?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumedAction?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceStateAction?.invoke(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStartedAction?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStoppedAction?.invoke(activity)
    }

}
