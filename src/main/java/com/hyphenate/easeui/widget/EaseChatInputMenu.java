/*
 * Builds the bottom of the chat screen from a layout and wires the input bar to it: a send with
 * text goes to the ChatInputMenuListener, the "more" button flips the extend menu, and registered
 * items report taps with their ids. The owner sets the listener and adds items;
 * hideExtendMenuContainer closes the menu and tells the input bar.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

/**
 * The bottom of the chat screen: the common-phrases panel, the input bar and the extend menu that
 * its "more" button opens.
 */
public class EaseChatInputMenu extends LinearLayout {
    private final CommLanView commLanView;
    private final EaseChatPrimaryMenuBase primaryMenu;
    private final ViewGroup extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with this view as root, so the children found below exist.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        commLanView = findViewById(R.id.comm_lan_view);
        primaryMenu = findViewById(R.id.primary_menu);
        extendMenu = findViewById(R.id.extend_menu);
        primaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener() {
            // Sends made before setChatInputMenuListener is called are dropped, and null content
            // is dropped like empty content.
            @Override
            public void onSendBtnClicked(String content) {
                // an empty input sends nothing
                if (listener != null && !TextUtils.isEmpty(content)) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onToggleExtendClicked() {
                // Each tap flips the menu, so two taps leave it as it was.
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed; voice input does nothing here.
                return false;
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public CommLanView getCommLanView() {
        return commLanView;
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return primaryMenu;
    }

    /** Adds an item to the extend menu; a tap on it goes to the listener with the item's id. */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        // Items are appended in registration order; registering one id twice adds two items
        // reporting the same id.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.ease_chat_menu_item, extendMenu, false);
        ((ImageView) item.findViewById(R.id.image)).setImageResource(drawableRes);
        ((TextView) item.findViewById(R.id.text)).setText(nameRes);
        item.setOnClickListener(v -> listener.onClick(itemId, v));
        extendMenu.addView(item);
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
        // Also calls the input bar's onExtendMenuContainerHide, which its subclass implements.
        primaryMenu.onExtendMenuContainerHide();
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }
}
