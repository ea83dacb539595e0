/*
 * Follows the launcher intent into SplashActivity. Nothing opens until the activity is made
 * visible. From that point at least 1.5 s pass on the test clock before MainActivity is started
 * and the splash finishes.
 */
package com.melsaza.client.ui

import android.os.SystemClock
import com.melsaza.client.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun theLauncherOpensTheSplashWhichFadesInThenOpensTheMainScreenAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The package's launch intent must name SplashActivity, so this is the screen the launcher
        // opens first.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume()
        // Created, started and resumed but not yet visible: no next screen and not finishing, so
        // the switch is tied to becoming visible.
        assertNull(shadowOf(splash.get()).nextStartedActivity)
        assertFalse(splash.get().isFinishing)

        // shown: the fade runs its 1.5 s, then the main screen opens and the splash closes
        val shown = SystemClock.uptimeMillis()
        splash.visible()
        // uptimeMillis is the clock Robolectric controls, so this difference measures the fade's
        // delay as run during visible(), not wall time.
        assertTrue(SystemClock.uptimeMillis() - shown >= 1500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        assertTrue(splash.get().isFinishing)
    }
}
