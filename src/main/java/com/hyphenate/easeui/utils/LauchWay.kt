/*
 * Starts the app's chat, call and conference screens and packs each target's parameters into
 * key/value extras. Chat entry points first compare the target id with the signed-in user from
 * EMClient; on a match they show a toast and do not navigate. Chat and call screens open through
 * ActivityStack.startActivity with a map. Conference screens build an Intent against the last
 * activity in ActivityStack.activities and start it with FLAG_ACTIVITY_NEW_TASK.
 */
package com.hyphenate.easeui.utils

import android.content.Intent
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.EaseModule
import com.hyphenate.easeui.R
import com.hyphenate.easeui.conference.ConferenceActivity
import com.hyphenate.easeui.jveaseui.JVChatActivity
import com.hyphenate.easeui.ui.EaseChatFragment
import com.hyphenate.easeui.ui.VideoCallActivity
import com.hyphenate.easeui.ui.VoiceCallActivity
import app.core.activity.ActivityStack
import app.ui.switchmap.ToastUtils

object LauchWay {
    /**
     * A group-flagged conversation of type ChatRoom gets CHATTYPE_CHATROOM, and any other
     * group-flagged one gets CHATTYPE_GROUP. A non-group conversation sends only userId, with no
     * chatType key.
     */
    fun goChat(conversation: EMConversation) {
        val conversationId = conversation.conversationId()
        // Example: if the current user is "u1" and the conversation id is "u1", only the
        // cant_chat_yourself toast is shown and nothing opens.
        if (conversationId == EMClient.getInstance().currentUser) {
            ToastUtils.showToast(EaseModule.getInstance().appContext, R.string.cant_chat_yourself)
        } else {
            // The map is mutable so chatType can be added below, and typed Any so it can hold
            // values of different types.
            val extras = mutableMapOf<String, Any>(
                "userId" to conversationId
            )
            if (conversation.isGroup) {
                extras["chatType"] =
                    if (conversation.type == EMConversation.EMConversationType.ChatRoom) EaseChatFragment.CHATTYPE_CHATROOM else EaseChatFragment.CHATTYPE_GROUP

            }
            ActivityStack.startActivity(JVChatActivity::class.java, extras)
        }
    }

    /**
     * Opens the chat screen in chat-room mode for userName, after the same self-chat check as
     * goChat.
     */
    fun goChatRoom(userName: String) {
        if (userName == EMClient.getInstance().currentUser) {
            ToastUtils.showToast(EaseModule.getInstance().appContext, R.string.cant_chat_yourself)
        } else {
            val extras = mapOf(
                "userId" to userName,
                "chatType" to EaseChatFragment.CHATTYPE_CHATROOM
            )
            ActivityStack.startActivity(JVChatActivity::class.java, extras)
        }
    }

    /**
     * Creator path: starts a new conference for a group. It sends is_creator true and group_type,
     * but no conference id, password or inviter. ActivityStack.activities must be non-empty,
     * because its last index is read directly.
     */
    fun goConferenceActivity(groupId: String, groupType: Int, isVideo: Boolean) {
        // Launch from the top-most activity in the stack
        val activity = ActivityStack.activities[ActivityStack.activities.lastIndex]
        val intent = Intent(activity, ConferenceActivity::class.java)
        // Each pair goes through ToastUtils.putExtras instead of a typed putExtra call, so
        // Boolean, String and Int values share one loop.
        for ((key, value) in mapOf(
            "is_creator" to true,
            "group_id" to groupId,
            "group_type" to groupType,
            "video_type" to isVideo
        )) {
            ToastUtils.putExtras(intent, key to value)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * isComingCall is passed unchanged under the key "iLsComingCall". The other values are passed as given.
     */
    fun startVideo(toChatUsername: String, groupId: String, isComingCall: Boolean, head: String, nickname: String) {
        // startVideo and startVoice send the same five keys and differ only in the target
        // activity, so any key change must be made in both.
        val bundle = mapOf(
            "username" to toChatUsername,
            "groupId" to groupId,
            "iLsComingCall" to isComingCall,
            "head" to head,
            "nickname" to nickname
        )
        ActivityStack.startActivity(VideoCallActivity::class.java, bundle)
    }

    fun startVoice(toChatUsername: String, groupId: String, isComingCall: Boolean, head: String, nickname: String) {
        val bundle = mapOf(
            "username" to toChatUsername,
            "groupId" to groupId,
            "iLsComingCall" to isComingCall,
            "head" to head,
            "nickname" to nickname
        )
        ActivityStack.startActivity(VoiceCallActivity::class.java, bundle)
    }

    /**
     * Group chat with an explicit display name: sends CHATTYPE_GROUP plus group_name, after the
     * self-chat check against groupId.
     */
    fun goChat(groupId: String, groupName: String) {
        if (groupId == EMClient.getInstance().currentUser) {
            ToastUtils.showToast(EaseModule.getInstance().appContext, R.string.cant_chat_yourself)
        } else {
            val extras = mapOf(
                "userId" to groupId,
                "chatType" to EaseChatFragment.CHATTYPE_GROUP, "group_name" to groupName
            )
            ActivityStack.startActivity(JVChatActivity::class.java, extras)
        }
    }

    /**
     * Join path: enters an existing conference by sending its id, password and inviter with
     * is_creator false. Unlike the creator overload, it sends no group_type.
     */
    fun goConferenceActivity(
        conferenceId: String,
        password: String,
        inviter: String,
        groupId: String,
        isVideo: Boolean
    ) {
        // Launch from the top-most activity in the stack
        val activity = ActivityStack.activities[ActivityStack.activities.lastIndex]
        val intent = Intent(activity, ConferenceActivity::class.java)
        // The keys group_id, is_creator and video_type match the creator overload, so the
        // conference screen reads both paths through the same names.
        for ((key, value) in mapOf(
            "confId" to conferenceId,
            "password" to password,
            "inviter" to inviter,
            "is_creator" to false,
            "group_id" to groupId,
            "video_type" to isVideo
        )) {
            ToastUtils.putExtras(intent, key to value)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * One-to-one chat: always sets CHATTYPE_SINGLE explicitly. The conversation overload, by
     * contrast, leaves chatType out for non-group conversations.
     */
    fun goChat(userName: String) {
        if (userName == EMClient.getInstance().currentUser) {
            ToastUtils.showToast(EaseModule.getInstance().appContext, R.string.cant_chat_yourself)
        } else {
            val extras = mapOf(
                "userId" to userName,
                "chatType" to EaseChatFragment.CHATTYPE_SINGLE
            )
            ActivityStack.startActivity(JVChatActivity::class.java, extras)
        }
    }
}
