/*
 * Default row: one layout holding a text view and an image view, placed right for sent messages
 * and left for received ones, with onViewUpdate choosing which view shows and what it holds from
 * the message type and body.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseUserUtils;

/**
 * The default row: a text as it is, a picture as the picture, a file by its name; sent messages on
 * the right, received ones on the left.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;
    private ImageView imageView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_chat_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
        imageView = findViewById(R.id.iv_chat_image);
    }

    @Override
    protected void onSetUpView() {
        // END for a sent message, START for any other direction.
        setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Exactly one of the two views shows: the image for IMAGE messages, the text otherwise.
        boolean image = msg.getType() == EMMessage.Type.IMAGE;
        imageView.setVisibility(image ? View.VISIBLE : View.GONE);
        contentView.setVisibility(image ? View.GONE : View.VISIBLE);
        if (image) {
            // The image loads from the body's local URI turned into a string.
            EaseUserUtils.loadImage(getContext(), String.valueOf(((EMFileMessageBody) msg.getBody()).getLocalUri()), imageView);
        } else if (msg.getBody() instanceof EMTextMessageBody) {
            contentView.setText(((EMTextMessageBody) msg.getBody()).getMessage());
        } else if (msg.getBody() instanceof EMFileMessageBody) {
            // A file body shows the last segment of its local path, so a file at .../docs/a.pdf
            // shows "a.pdf".
            contentView.setText(((EMFileMessageBody) msg.getBody()).getLocalUri().getLastPathSegment());
        } else {
            // Any other body shows its type lowercased in brackets: a LOCATION message shows
            // "[location]".
            contentView.setText("[" + msg.getType().name().toLowerCase() + "]");
        }
    }
}
