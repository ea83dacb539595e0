// Stand-in for the Hyphenate IM SDK (not served): the media engine's connection; only its log
// listener type is used (app/text/StringHelper.notifyLog).
package com.superrtc.sdk;

public class RtcConnection {
    public interface LogListener {
        void onLog(int level, String message);
    }
}
