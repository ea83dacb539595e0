// Stand-in for the Hyphenate IM SDK (not served): told when a 1:1 call changes state.
package com.hyphenate.chat;

public interface EMCallStateChangeListener {
    enum CallState { IDLE, CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED }

    enum CallError { ERROR_NONE, REJECTED, ERROR_BUSY }

    void onCallStateChanged(CallState callState, CallError error);
}
