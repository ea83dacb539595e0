// Stand-in for the Hyphenate IM SDK (not served): a command message's content, an action string.
// toString() gives cmd:"<action>", which JVLawyerChatFragment.onCmdMessageReceived parses.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
