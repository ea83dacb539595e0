// Stand-in for the Hyphenate IM SDK (not served): the chat server is this process. Each account's
// conversations are kept in memory; sending files a message in its conversation, and the other
// side of a chat (a lawyer, customer service) is played by deliverIncoming and deliverRecall,
// called by tests and the start example. Nothing here answers by itself.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** account -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> accounts = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** The current account's conversations; none while nobody is logged in. */
    private synchronized Map<String, EMConversation> conversations() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return new LinkedHashMap<>();
        }
        Map<String, EMConversation> map = accounts.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            accounts.put(user, map);
        }
        return map;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (!conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    private void conversationsUpdated() {
        for (EMConversationListener l : conversationListeners) {
            l.onCoversationUpdate();
        }
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations().get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> map = conversations();
        EMConversation conversation = map.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            map.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations());
    }

    /** Every conversation is already in memory: nothing to load. */
    public void loadAllConversations() {
    }

    /** Drops the conversation (and with it its messages); false when there was none. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        boolean removed;
        synchronized (this) {
            removed = conversations().remove(id) != null;
        }
        if (removed) {
            conversationsUpdated();
        }
        return removed;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : conversations().values()) {
            count += c.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation c : conversations().values()) {
            c.markAllMessagesAsRead();
        }
    }

    /**
     * Sends as the current user: the message joins its conversation (made on demand, keyed by the
     * peer or group id), goes INPROGRESS then SUCCESS, and its status callback is told. Without a
     * logged-in user or a receiver it fails through the callback.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                if (user == null) {
                    callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                } else {
                    callback.onError(EMError.MESSAGE_INVALID, "Message has no receiver");
                }
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true)
                .addMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onSuccess();
        }
        conversationsUpdated();
    }

    /**
     * Recalls a message the current user sent: it leaves its conversation. Anything else (a
     * received or unsent message) throws MESSAGE_INVALID.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (message.direct() != EMMessage.Direct.SEND || message.status() != EMMessage.Status.SUCCESS) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "Only a sent message can be recalled");
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
        conversationsUpdated();
    }

    /**
     * Stand-in: the other side sends a message to the current user (or to a group of theirs). A
     * CMD message goes to onCmdMessageReceived only, as commands are not stored; any other is
     * filed unread in its conversation and goes to onMessageReceived. Build it with
     * EMMessage.createReceiveMessage(type), then setFrom, addBody (and for a group setChatType and
     * setTo the group id).
     */
    public void deliverIncoming(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new IllegalStateException("No user is logged in to receive " + message);
        }
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getTo() == null) {
            message.setTo(user);
        }
        List<EMMessage> messages = new ArrayList<>();
        messages.add(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener l : messageListeners) {
                l.onCmdMessageReceived(new ArrayList<>(messages));
            }
            return;
        }
        message.setUnread(true);
        getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true)
                .addMessage(message);
        for (EMMessageListener l : messageListeners) {
            l.onMessageReceived(new ArrayList<>(messages));
        }
        conversationsUpdated();
    }

    /**
     * Stand-in: the other side recalls a message it sent; it leaves its conversation and goes to
     * onMessageRecalled. False when no such received message is here.
     */
    public boolean deliverRecall(String msgId) {
        EMMessage recalled = null;
        synchronized (this) {
            for (EMConversation c : conversations().values()) {
                EMMessage m = c.getMessage(msgId, false);
                if (m != null && m.direct() == EMMessage.Direct.RECEIVE) {
                    c.removeMessage(msgId);
                    recalled = m;
                    break;
                }
            }
        }
        if (recalled == null) {
            return false;
        }
        List<EMMessage> messages = new ArrayList<>();
        messages.add(recalled);
        for (EMMessageListener l : messageListeners) {
            l.onMessageRecalled(new ArrayList<>(messages));
        }
        conversationsUpdated();
        return true;
    }
}
