/*
 * Shows the splash layout and fades its root view from 30% to full opacity over 1.5 seconds. When
 * the fade ends, it opens MainActivity and finishes this screen through ActivityStack. The
 * EaseModule handler is given the main looper before the animation starts.
 */
package com.melsaza.client.ui

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.ui.EaseBaseActivity
import com.melsaza.client.R
import com.melsaza.client.ui.main.MainActivity
import app.core.activity.ActivityStack

class SplashActivity : EaseBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Gives the main looper to EaseModule's handler setup before the splash moves on.
        EaseModule.getInstance().initHandler(mainLooper);

        val aa = AlphaAnimation(0.3f, 1.0f)
        aa.duration = 1500

        val root = findViewById<ConstraintLayout>(R.id.root)
        root.startAnimation(aa)

        // The listener is attached after startAnimation. A view animation only begins on the next
        // drawn frame, so onAnimationEnd still fires.
        aa.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                ActivityStack.startActivity(MainActivity::class.java)
                // The main screen is started first and the splash is finished afterwards, so the
                // splash does not remain on the back stack.
                ActivityStack.finishActivities(SplashActivity::class.java)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

    }
}
