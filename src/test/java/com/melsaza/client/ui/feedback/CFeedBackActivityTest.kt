/*
 * Exercises the feedback screen's commit button twice on one activity. With the text field empty
 * it must show a toast and keep the screen open, and once text is entered it must finish the
 * activity.
 */
package com.melsaza.client.ui.feedback

import android.widget.EditText
import android.widget.TextView
import com.melsaza.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class CFeedBackActivityTest {

    @Test
    fun feedbackIsSentAndTheScreenClosesButAnEmptyOneIsRefused() {
        val activity = Robolectric.buildActivity(CFeedBackActivity::class.java).setup().get()
        assertEquals("意见反馈", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val commit = activity.findViewById<TextView>(R.id.tv_commit)

        // Clearing earlier toasts makes the wait below count only the toast that this click
        // raises.
        ShadowToast.reset()
        commit.performClick()
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.et_feedback).setText("律师回复很及时")
        commit.performClick()
        // The test passes only if sending completes and the activity starts finishing within
        // idleUntil's default 30 s timeout.
        idleUntil { activity.isFinishing }
    }
}
