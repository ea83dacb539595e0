/*
 * Wraps a divider-less ListView filling the layout; init binds it to a conversation through
 * EaseMessageAdapter and must run before refresh does anything, and both refresh methods can be
 * called from any thread.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * The message list of the chat screen.
 */
public class EaseChatMessageList extends FrameLayout {
    private final ListView listView;
    private EaseMessageAdapter adapter;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(EMConversation conversation, EaseCustomChatRowProvider provider, EaseChatRow.MessageListItemClickListener listener) {
        adapter = new EaseMessageAdapter(getContext(), conversation, provider, listener);
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    public ListView getListView() {
        return listView;
    }

    /** Shows the conversation as it is now (on the main thread, whatever thread asks). */
    public void refresh() {
        // Off the main thread it posts itself to this view's queue; before init the adapter is
        // null and the call does nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::refresh);
        } else if (adapter != null) {
            adapter.refresh();
        }
    }

    /** Refreshes and scrolls to the newest message. */
    public void refreshSelectLast() {
        refresh();
        // Posted, so it runs after the refresh even when refresh posted itself first; with 10 rows
        // the selection becomes 9, the newest.
        post(() -> listView.setSelection(listView.getCount() - 1));
    }
}
