/*
 * Countdown ticking every second that sends each tick's remaining milliseconds, and a final
 * finish, through one callback tagged TYPE_TICK or TYPE_FINISH.
 */
package com.hyphenate.easeui.jveaseui.view

import android.os.CountDownTimer

class ServiceCountDown(millisInFuture: Long, val callback:(type:Int,millisInFuture:Long) -> Unit) : CountDownTimer(millisInFuture, 1000) {

    companion object {
        const val TYPE_FINISH = 1;
        const val TYPE_TICK = 2;
    }

    var millisInFuture = millisInFuture;

    override fun onFinish() {
        callback(TYPE_FINISH,0L);
    }

    override fun onTick(millisUntilFinished: Long) {
        // Keeps the latest remaining time. onFinish reports 0 but leaves this field at the last
        // tick's value.
        millisInFuture = millisUntilFinished;
        callback(TYPE_TICK,millisInFuture);
    }

}
