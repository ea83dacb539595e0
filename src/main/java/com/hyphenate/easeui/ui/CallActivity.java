/*
 * Drives a one-to-one voice or video call on the shared call layout; subclasses choose the kind
 * through isVideo. onCreate registers the state listener, then either shows the incoming prompt
 * with the answer button or places the call at once. The ringing flag decides whether hang-up
 * rejects or ends the call. State changes update the text, clear ringing on acceptance and close
 * the screen on disconnect; onDestroy removes the listener.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;

import app.ui.switchmap.ToastUtils;

/**
 * A 1:1 call (extras "username": the other side, "isComingCall", "nickname", "head", "groupId":
 * the chat the call belongs to, sent as the call's extension). An outgoing call is made at once;
 * an incoming one waits to be answered or refused. The screen closes when the call ends.
 */
public abstract class CallActivity extends BaseActivity implements EMCallStateChangeListener {
    private TextView stateView;
    private View answerView;
    /**
     * True while an incoming call is unanswered; cleared on ACCEPTED, so hang-up then ends the
     * call instead of rejecting it.
     */
    private boolean ringing;

    protected abstract boolean isVideo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_call);
        String username = getIntent().getStringExtra("username");
        String nickname = getIntent().getStringExtra("nickname");
        ringing = getIntent().getBooleanExtra("isComingCall", false);
        ((TextView) findViewById(R.id.tv_nick)).setText(nickname != null ? nickname : username);
        EaseUserUtils.loadImage(this, getIntent().getStringExtra("head"), (ImageView) findViewById(R.id.iv_avatar));
        stateView = findViewById(R.id.tv_call_state);
        answerView = findViewById(R.id.btn_answer);
        answerView.setVisibility(ringing ? View.VISIBLE : View.GONE);
        // Registered before the call is placed, so no early state change is missed.
        EMClient.getInstance().callManager().addCallStateChangeListener(this);
        // If placing the call throws, the error is shown and the screen closes.
        try {
            if (ringing) {
                stateView.setText(getString(isVideo() ? R.string.alert_request_video : R.string.alert_request_voice, nickname != null ? nickname : username));
            } else if (isVideo()) {
                // groupId travels as the call's extension.
                EMClient.getInstance().callManager().makeVideoCall(username, getIntent().getStringExtra("groupId"));
            } else {
                EMClient.getInstance().callManager().makeVoiceCall(username, getIntent().getStringExtra("groupId"));
            }
        } catch (HyphenateException e) {
            ToastUtils.showToast(this, e.getMessage());
            finish();
        }
        // A failed answer closes the screen.
        answerView.setOnClickListener(v -> {
            try {
                EMClient.getInstance().callManager().answerCall();
            } catch (HyphenateException e) {
                finish();
            }
        });
        findViewById(R.id.btn_hangup).setOnClickListener(v -> {
            try {
                // An unanswered incoming call is refused and any other is ended. The screen closes
                // on the resulting DISCONNECTED state, or at once if the call throws.
                if (ringing) {
                    EMClient.getInstance().callManager().rejectCall();
                } else {
                    EMClient.getInstance().callManager().endCall();
                }
            } catch (HyphenateException e) {
                finish();
            }
        });
    }

    @Override
    public void onCallStateChanged(CallState callState, CallError error) {
        // State callbacks may arrive off the UI thread. States other than these three leave the
        // screen unchanged.
        runOnUiThread(() -> {
            if (callState == CallState.DISCONNECTED) {
                finish();
            } else if (callState == CallState.CONNECTING) {
                stateView.setText(R.string.call_connecting);
            } else if (callState == CallState.ACCEPTED) {
                ringing = false;
                answerView.setVisibility(View.GONE);
                stateView.setText(R.string.call_in_progress);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before destruction so the call manager stops calling this screen.
        EMClient.getInstance().callManager().removeCallStateChangeListener(this);
        super.onDestroy();
    }
}
