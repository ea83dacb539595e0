// Stand-in for the Hyphenate IM SDK (not served): told when someone joins or leaves the conference
// the current user is in.
package com.hyphenate.chat;

public interface EMConferenceListener {
    void onMemberJoined(String username);

    void onMemberExited(String username);
}
