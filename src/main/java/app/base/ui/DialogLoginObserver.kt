/*
 * Whenever notified, it posts false on the user_login_state_changed bus channel, whatever value
 * was emitted.
 */
package app.base.ui

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 登录状态失效时，通知登录状态已变更
 */
object DialogLoginObserver : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        LiveEventBus.get("user_login_state_changed", Boolean::class.java).post(false)
    }
}
