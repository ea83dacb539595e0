/*
 * Shows one conversation and sends into it. onViewCreated runs initView, which reads the
 * arguments, finds the list and input views and resolves the conversation, then setUpView, which
 * binds the list and subscribes to incoming messages until onDestroyView. Texts from the input
 * bar, pictures from the album or camera and anything a subclass builds all pass through
 * sendMessage, which lets the helper add attributes, sets the chat type and refreshes the list
 * when sending ends. The helper is read at each click and send, but its row provider only once in
 * setUpView, so it must be set before the view is created for custom rows to appear.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.jveaseui.view.JVEaseChatPrimaryMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.List;

/**
 * The chat screen of one conversation (arguments "userId": the peer, group or room id, and
 * "chatType": 1 single, the default, 2 group, 3 chat room): its messages, the input bar that sends
 * texts and pictures, the extend menu, and the calls.
 */
public abstract class EaseChatFragment extends Fragment implements EMMessageListener {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    /**
     * One of the CHATTYPE constants, taken from the arguments; it picks both the conversation type
     * and the chat type stamped on outgoing messages.
     */
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    /** The message last pressed long. */
    protected EMMessage contextMenuMessage;
    protected EaseChatInputMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener;
    private EaseChatFragmentHelper chatFragmentHelper;
    /**
     * The file the camera is asked to write, kept between goCamera and onActivityResult so the
     * result handler knows which file to send.
     */
    private File cameraFile;
    /**
     * Message callbacks are moved onto this main-thread handler before they touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    /** Whether the input bar shows its own action bar. */
    public abstract boolean getExtViewVisible();

    /** Adds the items of the extend menu. */
    protected abstract void registerExtendMenuItem();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        Bundle args = requireArguments();
        // With no "chatType" argument the screen is a single chat.
        chatType = args.getInt("chatType", CHATTYPE_SINGLE);
        toChatUsername = args.getString("userId");
        messageList = requireView().findViewById(R.id.message_list);
        inputMenu = requireView().findViewById(R.id.input_menu);
        // Assigned before registerExtendMenuItem runs, so it is already set when a subclass adds
        // items; each tap first closes the extend menu, then passes the item id to the helper, if
        // any.
        extendMenuItemClickListener = (itemId, view) -> {
            inputMenu.hideExtendMenuContainer();
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onExtendMenuItemClick(itemId, view);
            }
        };
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
        ((JVEaseChatPrimaryMenu) inputMenu.getPrimaryMenu()).setExtViewVisibility(getExtViewVisible());
        // Maps 2 to GroupChat, 3 to ChatRoom and every other value, 1 included, to Chat; the last
        // argument asks the SDK to create the conversation when none exists yet, so a first chat
        // still has one to show and mark read.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                        : chatType == CHATTYPE_CHATROOM ? EMConversation.EMConversationType.ChatRoom
                        : EMConversation.EMConversationType.Chat, true);
    }

    private void setUpView() {
        // The row provider is asked for only here; with no helper yet the list gets null and shows
        // only default rows. The click listener looks the helper up on each tap, so a helper set
        // later still gets clicks.
        messageList.init(conversation, chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider(),
                new EaseChatRow.MessageListItemClickListener() {
                    @Override
                    public boolean onBubbleClick(EMMessage message) {
                        // With no helper the click is reported as unhandled.
                        return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
                    }

                    @Override
                    public void onBubbleLongClick(View view, EMMessage message) {
                        // Stored even without a helper, so a context menu opened afterwards knows
                        // which message was pressed.
                        contextMenuMessage = message;
                        if (chatFragmentHelper != null) {
                            chatFragmentHelper.onMessageBubbleLongClick(view, message);
                        }
                    }
                });
        // Paired with removeMessageListener in onDestroyView; without that removal the SDK would
        // keep calling a fragment whose views are gone.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen marks the conversation read, covering messages that arrived
        // while it was paused.
        readSession();
    }

    /** The conversation on screen is read; the screens showing unread counts are told. */
    private void readSession() {
        conversation.markAllMessagesAsRead();
        LiveEventBus.get("current_session", Boolean.class).post(true);
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroyView();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /**
     * The batch may hold messages of any conversation; only the first one matching this chat
     * matters, since one refresh and scroll shows the whole batch. The work is posted to the main
     * handler because it touches views. Messages are marked read only while the fragment is
     * resumed; otherwise they stay unread until onResume.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (toChatUsername.equals(message.conversationId())) {
                mainHandler.post(() -> {
                    messageList.refreshSelectLast();
                    if (isResumed()) {
                        readSession();
                    }
                });
                return;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        messageList.refresh();
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        // A null message is dropped without notice.
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            // Runs before the chat type is set and before sending, so the helper's attributes
            // travel with the message.
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // A single chat keeps the chat type the message was created with.
        if (chatType == CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Both outcomes refresh so the row redraws with its final status; progress is not
                // shown.
                messageList.refresh();
            }

            @Override
            public void onError(int code, String error) {
                messageList.refresh();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Shows the new message at the bottom at once, before the send finishes.
        messageList.refreshSelectLast();
    }

    /** Picks a picture from the album to send. */
    protected void selectImg() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL);
    }

    /** Takes a photo to send. */
    protected void goCamera() {
        File folder = new File(requireContext().getCacheDir(), "picker");
        folder.mkdirs();
        cameraFile = new File(folder, "camera-" + System.currentTimeMillis() + ".jpg");
        // FileProvider needs the authority "<package>.fileProvider" declared in the manifest and
        // throws otherwise; the write grant lets the camera app save into the file.
        Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileProvider", cameraFile);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CODE_CAMERA);
    }

    /** Opens the common-phrases panel. */
    protected void showComm() {
        inputMenu.getCommLanView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot sends nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The album result must carry a URI; the camera photo is sent by its file URI only if the
        // file exists.
        if (requestCode == REQUEST_CODE_LOCAL && data != null && data.getData() != null) {
            sendImageMessage(data.getData());
        } else if (requestCode == REQUEST_CODE_CAMERA && cameraFile != null && cameraFile.exists()) {
            sendImageMessage(Uri.fromFile(cameraFile));
        }
    }

    /** Calls hxId by voice; the call carries the id of this chat. */
    protected void startVoiceCall(String hxId, String groupId, String name, String head) {
        startCall(VoiceCallActivity.class, hxId, groupId, name, head);
    }

    protected void startVideoCall(String hxId, String groupId, String name, String head) {
        startCall(VideoCallActivity.class, hxId, groupId, name, head);
    }

    private void startCall(Class<? extends Activity> screen, String hxId, String groupId, String name, String head) {
        // isComingCall false marks the call as one this side starts; groupId, nickname and head
        // are passed as given, null included.
        startActivity(new Intent(getActivity(), screen).putExtra("username", hxId).putExtra("isComingCall", false)
                .putExtra("groupId", groupId).putExtra("nickname", name).putExtra("head", head));
    }

    public interface EaseChatFragmentHelper {
        /** Sets the attributes of a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(View view, EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
