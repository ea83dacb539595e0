/*
 * Binds each conversation to a reused row. The name and avatar come from a lookup that runs once
 * per chat id through JVEaseUserHelper and redraws the list when it answers. The last message text
 * or a type label, its time and the unread badge come straight from the conversation.
 * setConversations swaps the whole list and redraws. showName picks the current side's half of a
 * group name and is also used by ConferenceActivity for its title.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.jveaseui.userutils.JVEaseUserHelper;
import com.hyphenate.easeui.jveaseui.userutils.JVEaseUserOperation;
import com.hyphenate.easeui.jveaseui.userutils.JVGroupEaseUserOperation;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.melsaza.basecomponent.store.UserInfoStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.switchmap.ToastUtils;

/**
 * The rows of the conversation list: the name and avatar of the peer or group (looked up once per
 * id through JVEaseUserHelper), the last message, its time and the unread count.
 */
public class EaseConversationAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is 0 before setConversations is first called; the list passed in
     * is then held by reference.
     */
    private List<EMConversation> conversations = new ArrayList<>();
    /** the looked-up users by chat id; an id is asked once (null until it answers) */
    private final Map<String, EaseUser> users = new HashMap<>();

    public EaseConversationAdapter(Context context) {
        this.context = context;
    }

    public void setConversations(List<EMConversation> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The child views are found once per inflated row; a recycled convertView brings its
        // ViewHolder back through its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ease_row_chat_history, parent, false);
            holder = new ViewHolder();
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.name = convertView.findViewById(R.id.name);
            holder.message = convertView.findViewById(R.id.message);
            holder.time = convertView.findViewById(R.id.time);
            holder.unreadLabel = convertView.findViewById(R.id.unread_msg_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EMConversation conversation = getItem(position);
        String id = conversation.conversationId();
        // Putting null before asking marks the id as asked, so later getView calls for it neither
        // start a second lookup nor wait. Until a non-null user arrives, the row shows the raw id
        // and the default avatar. A lookup that answers null leaves the placeholder in place, and
        // the id is not asked again.
        if (!users.containsKey(id)) {
            users.put(id, null);
            JVEaseUserHelper helper = new JVEaseUserHelper(conversation.isGroup() ? new JVGroupEaseUserOperation() : new JVEaseUserOperation());
            helper.setmViewHolder(holder);
            helper.getEaseUserInfo(id, false, user -> {
                if (user != null) {
                    // Storing the user and redrawing the whole list makes getView run again and
                    // find it in the map this time.
                    users.put(id, user);
                    notifyDataSetChanged();
                }
            });
        }
        EaseUser user = users.get(id);
        // Example: the nickname "A%$#B" shows "A" to a lawyer and "B" to others; a missing user or
        // nickname shows the chat id.
        holder.name.setText(user == null || user.getNickname() == null ? id : showName(user.getNickname()));
        String avatar = user == null ? null : user.getAvatar();
        // An avatar stored as a JSON array, e.g. ["a.png","b.png"], uses its first entry, "a.png";
        // an empty array falls back to the default image.
        if (avatar != null && avatar.startsWith("[")) {
            List<String> urls = JSON.parseArray(avatar, String.class);
            avatar = urls.isEmpty() ? null : urls.get(0);
        }
        if (avatar == null) {
            holder.avatar.setImageResource(R.drawable.ease_default_avatar);
        } else {
            EaseUserUtils.loadImage(context, avatar, holder.avatar);
        }
        EMMessage last = conversation.getLastMessage();
        // Text messages show their text; images show the picture label, and every other kind shows
        // the generic label.
        holder.message.setText(last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage()
                : context.getString(last.getType() == EMMessage.Type.IMAGE ? R.string.msg_picture : R.string.msg_other));
        holder.time.setText(ToastUtils.formatDate(last.getMsgTime(), "MM-dd HH:mm"));
        int unread = conversation.getUnreadMsgCount();
        // The badge is hidden at zero; its text is still overwritten, so a recycled row never
        // keeps an old count.
        holder.unreadLabel.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unreadLabel.setText(String.valueOf(unread));
        return convertView;
    }

    /** A group's name holds the lawyer's and the client's part, split by "%$#": each side sees the other's. */
    public static String showName(String name) {
        // The $ is escaped because in a regex it anchors to the end. Example: "A%$#B" splits into
        // ["A","B"]. A name without the separator is one part and comes back whole, and parts
        // after the second are never shown.
        String[] parts = name.split("%\\$#");
        return parts.length < 2 ? name : parts[UserInfoStore.INSTANCE.isLawyer() ? 0 : 1];
    }

    public static class ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView message;
        public TextView time;
        public TextView unreadLabel;
    }
}
