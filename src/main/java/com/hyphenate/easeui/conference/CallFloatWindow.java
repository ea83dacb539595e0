package com.hyphenate.easeui.conference;

import android.content.Context;

/**
 * The small window a conference shrinks to. Conferences here do not shrink, so it never shows.
 */
public class CallFloatWindow {
    private static CallFloatWindow instance;

    public static synchronized CallFloatWindow getInstance(Context context) {
        if (instance == null) {
            instance = new CallFloatWindow();
        }
        return instance;
    }

    public boolean isShowing() {
        return false;
    }
}
