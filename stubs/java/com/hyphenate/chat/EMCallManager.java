// Stand-in for the Hyphenate IM SDK (not served): voice and video calls need a device and a media
// server, so no media flows. This keeps the call session and its state so that call screens open:
// listeners are told of each state change of a call made, answered, rejected or ended.
// deliverIncomingCall plays the calling side: it sends the incoming-call broadcast that the
// chat kit's CallReceiver listens for.
package com.hyphenate.chat;

import android.content.Intent;

import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private EMCallSession currentCallSession;
    private EMCallStateChangeListener.CallState callState = EMCallStateChangeListener.CallState.IDLE;

    EMCallManager() {
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    /** The call going on, or null. */
    public synchronized EMCallSession getCurrentCallSession() {
        return currentCallSession;
    }

    public synchronized EMCallStateChangeListener.CallState getCallState() {
        return callState;
    }

    private void changeState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        synchronized (this) {
            callState = state;
            if (state == EMCallStateChangeListener.CallState.DISCONNECTED) {
                currentCallSession = null;
            }
        }
        for (EMCallStateChangeListener l : listeners) {
            l.onCallStateChanged(state, error);
        }
    }

    private void makeCall(String username, EMCallSession.Type type, String ext) throws EMServiceNotReadyException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new EMServiceNotReadyException("User is not logged in");
        }
        synchronized (this) {
            if (currentCallSession != null) {
                throw new EMServiceNotReadyException("A call is already going on");
            }
            currentCallSession = new EMCallSession(username, type, ext);
        }
        changeState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void makeVoiceCall(String username, String ext) throws EMServiceNotReadyException {
        makeCall(username, EMCallSession.Type.VOICE, ext);
    }

    public void makeVideoCall(String username, String ext) throws EMServiceNotReadyException {
        makeCall(username, EMCallSession.Type.VIDEO, ext);
    }

    private void requireCall() throws EMNoActiveCallException {
        if (getCurrentCallSession() == null) {
            throw new EMNoActiveCallException("No call is going on");
        }
    }

    public void answerCall() throws EMNoActiveCallException {
        requireCall();
        changeState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void rejectCall() throws EMNoActiveCallException {
        requireCall();
        changeState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.REJECTED);
    }

    public void endCall() throws EMNoActiveCallException {
        requireCall();
        changeState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** The action of the incoming-call broadcast (EMClient.init must have run). */
    public String getIncomingCallBroadcastAction() {
        return EMClient.getInstance().getContext().getPackageName() + ".action.incomingcall";
    }

    /**
     * Stand-in: someone calls the current user. The call becomes the current session, and the
     * incoming-call broadcast goes out with the extras "from", "type" ("voice" or "video") and "to".
     */
    public void deliverIncomingCall(String from, String type, String ext) throws EMServiceNotReadyException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new EMServiceNotReadyException("User is not logged in");
        }
        synchronized (this) {
            if (currentCallSession != null) {
                throw new EMServiceNotReadyException("A call is already going on");
            }
            currentCallSession = new EMCallSession(from, "video".equals(type) ? EMCallSession.Type.VIDEO : EMCallSession.Type.VOICE, ext);
        }
        android.content.Context context = EMClient.getInstance().getContext();
        context.sendBroadcast(new Intent(getIncomingCallBroadcastAction())
                .setPackage(context.getPackageName())
                .putExtra("from", from)
                .putExtra("type", type)
                .putExtra("to", user));
    }
}
