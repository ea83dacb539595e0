/*
 * A chat primary menu that inflates jvease_weight_chat_primary_menu into itself, holding a
 * JVClientExtView strip above a JVEaseInputView bar. init calls the base init, then inflates the
 * layout and stores both children. Those fields are read by setChatPrimaryMenuListener and
 * setExtViewVisibility, so init must have run before either is called. The menu listener is handed
 * to the input view as well as to the base class, so input events reach it directly from
 * JVEaseInputView.
 */
package com.hyphenate.easeui.jveaseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;

public class JVEaseChatPrimaryMenu extends EaseChatPrimaryMenuBase {

    private JVEaseInputView mInputView;
    private Context mContext;
    private View mView;
    private JVClientExtView extView;

    public JVEaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public JVEaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JVEaseChatPrimaryMenu(Context context) {
        super(context);
    }

    /**
     * Returns null, so any caller of the base getEditText gets no text field from this menu.
     */
    @Override
    public EditText getEditText() {
        return null;
    }

    public JVClientExtView getExtView() {
        return extView;
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
        super.init(mContext);
        mView = LayoutInflater.from(mContext).inflate(R.layout.jvease_weight_chat_primary_menu, this);
        extView = mView.findViewById(R.id.jv_ext);
        mInputView = mView.findViewById(R.id.jv_input);
    }

    @Override
    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        mInputView.setListener(listener);
        super.setChatPrimaryMenuListener(listener);
    }

    /**
     * These base callbacks are accepted and ignored, so extend-menu hiding and emoji or text
     * insertion leave this menu as it is.
     */
    @Override
    public void onExtendMenuContainerHide() {

    }

    @Override
    public void onTextInsert(CharSequence text) {

    }

    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent) {

    }

    @Override
    public void onEmojiconDeleteEvent() {

    }

    /**
     * GONE also frees the strip's layout space, unlike INVISIBLE.
     */
    public void setExtViewVisibility(boolean visible) {
        extView.setVisibility(visible ? VISIBLE : GONE);
    }
}
