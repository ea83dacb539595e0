/*
 * Shows one conversation's messages: refresh pulls them from the conversation, then getView builds
 * a row per message. An optional provider may supply a presenter that creates a custom row;
 * otherwise a text row is used. Either row is bound with the shared click listener. The provider
 * also decides how many view types exist and which type each message has.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first, each in the row its kind asks for: a custom row
 * when the provider has one, else the default row.
 */
public class EaseMessageAdapter extends BaseAdapter {
    private final Context context;
    private final EMConversation conversation;
    private final EaseCustomChatRowProvider provider;
    private final EaseChatRow.MessageListItemClickListener listener;
    /**
     * Stays empty until refresh is called, so a new adapter shows no rows.
     */
    private List<EMMessage> messages = new ArrayList<>();

    public EaseMessageAdapter(Context context, EMConversation conversation, EaseCustomChatRowProvider provider,
                              EaseChatRow.MessageListItemClickListener listener) {
        this.context = context;
        this.conversation = conversation;
        this.provider = provider;
        this.listener = listener;
    }

    /** Takes the conversation's messages anew. */
    public void refresh() {
        // Replaces the list with what the conversation holds now; new or removed messages only
        // appear after this call.
        messages = conversation.getAllMessages();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is the default row, plus one per custom kind; e.g. a provider with 2 custom kinds
        // gives 3 types.
        return 1 + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Without a provider every message is type 0. With one, the type it returns must stay
        // below getViewTypeCount, as ListView requires.
        return provider == null ? 0 : provider.getCustomChatRowType(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        // A fresh row is built on every call and convertView is not reused.
        EaseChatRowPresenter presenter = provider == null ? null : provider.getCustomChatRow(message, position, this);
        EaseChatRow row = presenter != null ? presenter.onCreateChatRow(context, message, position, this)
                : new EaseChatRowText(context, message, position, this);
        // Binding happens after creation on both paths, so custom and default rows get the same
        // listener.
        row.setUpView(message, position, listener);
        return row;
    }
}
