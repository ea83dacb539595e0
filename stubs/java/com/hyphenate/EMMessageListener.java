// Stand-in for the Hyphenate IM SDK (not served): told of incoming messages, CMD messages and recalls.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Each method has an empty default, so a listener overrides only what it needs. */
public interface EMMessageListener {
    default void onMessageReceived(List<EMMessage> messages) {
    }

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
