// Stand-in for the Hyphenate IM SDK (not served): the 1:1 call going on: who, voice or video, and
// the extension string the caller attached (here a group id or a JSON text).
package com.hyphenate.chat;

public class EMCallSession {
    public enum Type { VOICE, VIDEO }

    private static int lastCallId;

    private final String callId;
    private final String remoteName;
    private final Type type;
    private final String ext;

    EMCallSession(String remoteName, Type type, String ext) {
        synchronized (EMCallSession.class) {
            this.callId = String.valueOf(++lastCallId);
        }
        this.remoteName = remoteName;
        this.type = type;
        this.ext = ext == null ? "" : ext;
    }

    public String getCallId() {
        return callId;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public Type getType() {
        return type;
    }

    public String getExt() {
        return ext;
    }
}
