/*
 * Base row of the message list: the constructor calls onInflateView and then onFindViewById, and
 * each setUpView stores the message and position, runs onSetUpView then onViewUpdate, and wires
 * clicks. Subclasses fill the four hooks.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

/**
 * One row of the message list. A row inflates and finds its views when built, and shows its
 * message in setUpView; a long press on it goes to the list's listener.
 */
public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        // Inflation must come first so onFindViewById finds the views; both run before a
        // subclass's own constructor body.
        onInflateView();
        onFindViewById();
    }

    public void setUpView(EMMessage message, int position, MessageListItemClickListener listener) {
        this.message = message;
        this.position = position;
        onSetUpView();
        onViewUpdate(message);
        // With a null listener the row keeps whatever click handlers it had. A tap's boolean
        // result is ignored, and the long press always returns true, so it is consumed.
        if (listener != null) {
            setOnClickListener(v -> listener.onBubbleClick(message));
            setOnLongClickListener(v -> {
                listener.onBubbleLongClick(v, message);
                return true;
            });
        }
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onViewUpdate(EMMessage msg);

    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(android.view.View view, EMMessage message);
    }
}
