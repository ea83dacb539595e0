/*
 * A ListView over EaseConversationAdapter; refresh rebuilds the rows from the SDK's conversations,
 * keeping those with a last message and putting the newest first, and deleteMsg removes one
 * conversation and refreshes.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The current account's conversations that hold messages, the latest first.
 */
public class EaseConversationList extends ListView {
    private final EaseConversationAdapter adapter;

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new EaseConversationAdapter(context);
        setAdapter(adapter);
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    /** Shows the conversations as they are now (on the main thread, whatever thread asks). */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread the work is posted to this view's queue and done there.
            post(this::refresh);
            return;
        }
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a message are left out, so the sort below never meets a null
            // last message.
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        // Sorts by last message time, newest first: times 100, 300, 200 become 300, 200, 100.
        list.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.setConversations(list);
    }

    /** Deletes the conversation with its messages. */
    public void deleteMsg(EMConversation conversation) {
        // A null conversation is ignored; otherwise the list refreshes right after the delete.
        if (conversation != null) {
            EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
            refresh();
        }
    }
}
