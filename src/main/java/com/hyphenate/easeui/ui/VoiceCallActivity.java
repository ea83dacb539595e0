/*
 * Starts a call as voice only, through isVideo returning false.
 */
package com.hyphenate.easeui.ui;

/**
 * A voice call.
 */
public class VoiceCallActivity extends CallActivity {
    @Override
    protected boolean isVideo() {
        return false;
    }
}
