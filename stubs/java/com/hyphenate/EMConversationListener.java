// Stand-in for the Hyphenate IM SDK (not served): told when the conversation list changes.
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();
}
