/*
 * Feeds incoming calls through the chat SDK's call manager and checks the screen each one opens. A
 * video call opens VideoCallActivity with the caller's nickname, the call extension as group id
 * and the incoming flag set. Hanging up finishes the screen and clears the current call session. A
 * voice call whose extension is JSON opens VoiceCallActivity with the caller id as its group.
 * After logout, a raw incoming-call broadcast starts nothing.
 */
package com.hyphenate.easeui.receiver

import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.R
import com.hyphenate.easeui.loginCustomer
import com.hyphenate.easeui.ui.VideoCallActivity
import com.hyphenate.easeui.ui.VoiceCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class CallReceiverTest {

    /**
     * Shadow of the application, taken once per test instance; its queue of started activities
     * shows which call screen opened.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun anIncomingCallOpensItsScreenWithTheCallersNameAndRefusingEndsIt() {
        loginCustomer(2, "刘洋")
        EMClient.getInstance().callManager().deliverIncomingCall("kefu1k", "video", "100004")
        // The call screen is started only after the looper runs, so the test waits until an intent
        // is queued.
        idleUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, intent.component!!.className)
        assertEquals("客服小周", intent.getStringExtra("nickname"))
        assertEquals("100004", intent.getStringExtra("groupId"))
        assertTrue(intent.getBooleanExtra("isComingCall", false))

        // Rebuilt from the captured intent, because Robolectric records the start without
        // launching the activity.
        val screen = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
        assertEquals("客服小周", screen.findViewById<TextView>(R.id.tv_nick).text)
        screen.findViewById<TextView>(R.id.btn_hangup).performClick()
        assertTrue(screen.isFinishing)
        assertNull(EMClient.getInstance().callManager().currentCallSession)
    }

    @Test
    fun aCallWhileLoggedOutIsIgnoredAndAJsonExtensionNamesTheCallerAsTheChat() {
        loginCustomer(3, "赵敏")
        EMClient.getInstance().callManager().deliverIncomingCall("kefu2k", "voice", "{\"conference\":1}")
        idleUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(VoiceCallActivity::class.java.name, intent.component!!.className)
        // With a JSON extension, the group extra is the caller id rather than the extension text.
        assertEquals("kefu2k", intent.getStringExtra("groupId"))
        // Ends this call so its session does not carry into the logged-out check.
        EMClient.getInstance().callManager().endCall()

        EMClient.getInstance().logout(false)
        // Sent straight to the app package as the call manager's incoming-call broadcast,
        // bypassing deliverIncomingCall, so the receiver alone must reject the call while logged
        // out.
        RuntimeEnvironment.getApplication().sendBroadcast(android.content.Intent(
            EMClient.getInstance().callManager().incomingCallBroadcastAction).setPackage(RuntimeEnvironment.getApplication().packageName)
            .putExtra("from", "kefu1k").putExtra("type", "voice"))
        // Idling the main looper delivers the broadcast; only after that does an empty queue show
        // that nothing opened.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(app.peekNextStartedActivity())
    }
}
