/*
 * Base activity that, on each resume, checks the shared activity stack for a conference screen. If
 * that screen is not finishing and its floating window is not shown, it reopens the conference, so
 * the call comes back after the user moves to another screen.
 */
package com.hyphenate.easeui.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.hyphenate.easeui.EaseModule;
import com.hyphenate.easeui.conference.CallFloatWindow;
import com.hyphenate.easeui.conference.ConferenceActivity;
import com.hyphenate.easeui.conference.ConferenceInviteActivity;

import app.core.activity.ActivityStack;

import java.util.List;

@SuppressLint("Registered")
public class BaseActivity extends EaseBaseActivity {
    private void checkIfConferenceExit() {
        // 在这些Activity里，不进行这样的判断
        if (this instanceof ConferenceActivity || this instanceof ConferenceInviteActivity)
            return;
        // The scan stops completely at the first finishing conference activity, and later stack
        // entries are not examined. Each live conference activity found while no floating window
        // is showing relaunches the conference with a null argument.
        List<Activity> mActivity = ActivityStack.activities;
        if (mActivity.size() > 0) {
            for (Activity activity : mActivity) {
                if (activity instanceof ConferenceActivity) {
                    // a conference activity that is already finishing is not brought back
                    if (activity.isFinishing())
                        return;
                    else
                    if (!CallFloatWindow.getInstance(EaseModule.getInstance().getAppContext()).isShowing()) {
                        ConferenceActivity.startConferenceCall(this, null);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkIfConferenceExit();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
