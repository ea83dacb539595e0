package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The read receipts ("ding") of group messages: who has read each message, by message id.
 */
public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();

    private final Map<String, List<String>> ackUsers = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return instance;
    }

    /** Forgets the receipts of a message that is deleted or recalled. */
    public synchronized void delete(EMMessage message) {
        ackUsers.remove(message.getMsgId());
    }
}
