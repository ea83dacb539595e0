/*
 * Checks the application start-up wiring and ActivityStack. The Robolectric application must be
 * the same object as App.instance and AppGlobals.instance, with the CLIENT role and a centred
 * shared toast. ActivityStack records the created AgreementActivity as its top activity and starts
 * the next screen with the map entries as extras. It drops the activity from its list once
 * destroyed.
 */
package com.melsaza.client

import android.content.Intent
import android.view.Gravity
import app.core.AppGlobals
import app.core.activity.ActivityStack
import app.ui.switchmap.ToastUtils
import com.melsaza.basecomponent.base.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndTheStackOpensTheNextScreenFromTheTopOne() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertSame(app, AppGlobals.instance)
        assertEquals(AppGlobals.UserRole.CLIENT, AppGlobals.clientType)
        assertEquals(Gravity.CENTER, ToastUtils.toast!!.gravity)

        val first = Robolectric.buildActivity(AgreementActivity::class.java, Intent().putExtra("url", "http://127.0.0.1/a")).setup()
        assertSame(first.get(), ActivityStack.topActivity())

        // The map entry arrives as a string extra on the started intent, under the same key.
        ActivityStack.startActivity(AgreementActivity::class.java, mapOf("url" to "http://127.0.0.1/b"))
        val next = shadowOf(first.get()).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, next.component!!.className)
        assertEquals("http://127.0.0.1/b", next.getStringExtra("url"))

        first.destroy()
        // Destroying the activity removes it from ActivityStack.activities.
        assertFalse(first.get() in ActivityStack.activities)
    }
}
