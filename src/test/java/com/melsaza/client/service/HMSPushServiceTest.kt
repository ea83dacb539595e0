/*
 * Checks that an HMS push token reaches the chat client. Asking for a token queues a service
 * start, and the test resolves which service the manifest registers for that intent. It then runs
 * the service's create and start-command steps and expects EMClient to hold the same token.
 */
package com.melsaza.client.service

import android.app.Service
import com.huawei.hms.aaid.HmsInstanceId
import com.hyphenate.chat.EMClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HMSPushServiceTest {

    @Test
    fun aNewHmsTokenReachesTheChatServer() {
        val app = RuntimeEnvironment.getApplication()
        val token = HmsInstanceId.getInstance(app).getToken("app-id", "HCM")

        // HMS hands the token to the service the manifest registers for its messaging action.
        val event = shadowOf(app).nextStartedService
        // resolveService finds the registered service for the queued intent; the !! fails the test
        // if none matches.
        val service = app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        // The cast is unchecked because Class.forName returns a Class of unknown type.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service) as Class<Service>, event).create().startCommand(0, 1)

        assertEquals(token, EMClient.getInstance().hmsPushToken)
    }
}
