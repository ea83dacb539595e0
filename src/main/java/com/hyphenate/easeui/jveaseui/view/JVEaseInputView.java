/*
 * An input bar that switches between a text field and a hold-to-talk view and forwards its events
 * to an EaseChatPrimaryMenuListener. The change button flips mState through setState, which swaps
 * visibilities, the toggle icon and the soft keyboard together. Typing swaps the send and more
 * buttons. Text is sent either by the send button or by the editor's send action, and a flag
 * shared between the key listener and the editor-action listener decides whether a hardware Enter
 * also sends. Touches on the voice view are passed straight to the listener.
 */
package com.hyphenate.easeui.jveaseui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.util.EMLog;

public class JVEaseInputView extends FrameLayout {
    private Context mContext;
    private View mView;
    /**
     * Starts as STATE_INPUT, but the constructor never calls setState, so the initial visibilities
     * come from the layout until the first toggle.
     */
    private int mState = STATE_INPUT;
    public static final int STATE_VOICE = 1;
    public static final int STATE_INPUT = 2;
    private View mVoiceHold;
    private View change;
    private View mMore;
    private EditText mEdit;
    private EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener listener;

    private InputMethodManager inputManager;

    public JVEaseInputView(Context context) {
        this(context, null);
    }

    public JVEaseInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JVEaseInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        // Cached for hideKeyboard. showInput looks the service up again on its own.
        inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mView = LayoutInflater.from(mContext).inflate(R.layout.primary_menu_input, this);
        change = mView.findViewById(R.id.ll_change);
        change.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than STATE_VOICE, including STATE_INPUT, switches to
                // STATE_VOICE.
                setState(mState == STATE_VOICE ? STATE_INPUT : STATE_VOICE);
            }
        });
        mEdit = mView.findViewById(R.id.ed_input);
        mVoiceHold = mView.findViewById(R.id.tv_voice);
        View send = mView.findViewById(R.id.tv_send);
        mMore = mView.findViewById(R.id.ll_more);

        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the editor action, this hands the text to the listener before clearing
                // the field. Clearing then fires onTextChanged with length 0, which hides send and
                // shows more.
                if (listener != null) {
                    listener.onSendBtnClicked(mEdit.getText().toString());
                }
                mEdit.setText("");
            }
        });

        mMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToggleExtendClicked();
                }
            }
        });

        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a first character into an empty field makes the length 1, so send appears
                // and more hides. Deleting the last character reverses this.
                send.setVisibility(s.length() == 0 ? GONE : VISIBLE);
                mMore.setVisibility(s.length() == 0 ? VISIBLE : GONE);
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The listener only tracks the flag and returns false, so the key event still reaches the
        // EditText. A KEYCODE_UNKNOWN down sets ctrlPress and the matching up clears it.
        mEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                EMLog.d("key", "keyCode:" + keyCode + " action:" + event.getAction());
                if (keyCode == KeyEvent.KEYCODE_UNKNOWN){
                    if (event.getAction() == KeyEvent.ACTION_DOWN){
                        ctrlPress = true;
                    }else if (event.getAction() == KeyEvent.ACTION_UP){
                        ctrlPress = false;
                    }
                }
                return false;
            }
        });

        // to send text message
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                EMLog.i("EaseChatPrimaryMenu", "actionId: " + actionId);
                // The send action sends. A hardware Enter key-down sends only while ctrlPress is set.
                // The field is cleared before the listener gets the text.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && ctrlPress)) {
                    String text = mEdit.getText().toString();
                    mEdit.setText("");
                    if (listener != null) listener.onSendBtnClicked(text);
                    return true;
                }
                return false;
            }

        });

        // The listener's return value decides whether the touch is consumed. With no listener the
        // touch is left unhandled.
        mVoiceHold.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (listener != null) {
                    return listener.onPressToSpeakBtnTouch(v, event);
                }
                return false;
            }
        });
    }

    /**
     * Instance field initializers run before the constructor body, so this is already false when
     * init installs the listeners that read it.
     */
    private boolean ctrlPress = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        return super.dispatchTouchEvent(ev);
    }

    public int getState() {
        return mState;
    }

    /**
     * mContext is cast to Activity, so this view must be created with an Activity context. Hiding
     * is skipped when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN or when no
     * view has focus.
     */
    public void hideKeyboard() {
        Activity activity = (Activity) mContext;
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener getListener() {
        return listener;
    }

    public void setListener(EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    /**
     * For example, switching to input with "hi" in the field hides the voice view, shows the
     * field, hides more because the text is not empty, and raises the keyboard. Switching to voice
     * hides the keyboard and shows more whatever the text is. A value matching neither constant
     * gets the input layout but no keyboard.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setState(int state) {
        this.mState = state;
        if (mState == STATE_VOICE) {
            hideKeyboard();
        }
        ImageView imageView = mView.findViewById(R.id.iv_change);
        imageView.setImageResource(mState == STATE_VOICE ? R.drawable.keyboard : R.drawable.law_icon_chat_voice);
        mVoiceHold.setVisibility(mState == STATE_VOICE ? VISIBLE : GONE);
        mEdit.setVisibility(mState == STATE_VOICE ? GONE : VISIBLE);
        mMore.setVisibility(mState == STATE_VOICE || mEdit.getText().length() == 0 ? VISIBLE : GONE);
        if (mState == STATE_INPUT) {
            showInput(mEdit);
        }
    }

    /**
     * Focus is requested first so that showSoftInput has a focused view to attach the keyboard to.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
