package com.hyphenate.easeui.ui;

/**
 * A video call; there is no camera or media server here, so it shows like a voice call.
 */
public class VideoCallActivity extends CallActivity {
    @Override
    protected boolean isVideo() {
        return true;
    }
}
