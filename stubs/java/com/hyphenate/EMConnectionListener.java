// Stand-in for the Hyphenate IM SDK (not served): told when the link to the chat server comes and goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** @param errorCode an {@link EMError} code */
    void onDisconnected(int errorCode);
}
