/*
 * Handles an incoming-call broadcast: when a user is logged in, it reads the caller and call type
 * from the intent, looks up the caller's profile through the user helper, and opens the video or
 * voice call screen. On Android 10 and later, if the app is in the background and lacks overlay
 * permission, it posts a notification holding the call intent instead. The profile, the call
 * session's ext and every screen launch are handled only inside the lookup callback.
 */
package com.hyphenate.easeui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseModule;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.jveaseui.userutils.JVEaseUserHelper;
import com.hyphenate.easeui.jveaseui.userutils.JVEaseUserOperation;
import com.hyphenate.easeui.ui.VideoCallActivity;
import com.hyphenate.easeui.ui.VoiceCallActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.EasyUtils;

/**
 * read call information
 */
public class CallReceiver extends BroadcastReceiver {

    /**
     * Any type other than exactly "video", including null, opens the voice screen.
     * FLAG_ACTIVITY_NEW_TASK is needed because this context belongs to a receiver, not an
     * activity.
     */
    private void startTargetActivity(Context context, String from, String type, String avatar, String nickName, String groupId) {
        if ("video".equals(type)) {
            context.startActivity(new Intent(context, VideoCallActivity.class).
                    putExtra("username", from).putExtra("isComingCall", true).
                    putExtra("head", avatar).
                    putExtra("nickname",nickName).
                    putExtra("groupId", groupId).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            context.startActivity(
                    new Intent(context, VoiceCallActivity.class).putExtra("username", from).
                            putExtra("isComingCall", true).
                            putExtra("head", avatar).
                            putExtra("nickname",nickName).
                            putExtra("groupId", groupId).
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no user is logged in are dropped before any lookup or
        // screen launch.
        if (!EaseModule.getInstance().isLoggedIn()) {
            return;
        }



        final String from = intent.getStringExtra("from");
        final String type = intent.getStringExtra("type");

        JVEaseUserHelper jvEaseUserHelper = new JVEaseUserHelper(new JVEaseUserOperation());
        jvEaseUserHelper.getEaseUserInfo(from, false, new EaseUserUtils.EaseUserCallBack() {
            @Override
            public void userCallBack(EaseUser userInfo) {
                String avatar;
                String nickName;
               // Without a profile, the screen gets no avatar and a fixed nickname string.
               if (null == userInfo){
                   avatar = null;
                   nickName ="未知用户";
               }else {
                   avatar = userInfo.getAvatar();
                   nickName = userInfo.getNickname();
               }
                String currentCallExt = EMClient.getInstance().callManager().getCurrentCallSession().getExt();
                String groupId = currentCallExt;
                // An ext starting with "{" is treated as structured data rather than a group id,
                // so the caller's name becomes groupId. For example, ext "{...}" gives groupId =
                // from, while ext "g1" passes "g1" through.
                if (currentCallExt.startsWith("{")) {
                    groupId = from;
                }
                //the case that apps in background
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !EasyUtils.isAppRunningForeground(context)) {
                    // android 10版本中无法直接startActivity,需要设置一个方法将界面跳转到前台

                    if (Settings.canDrawOverlays(context)) {

                        startTargetActivity(context, from, type, avatar, nickName, groupId);

                    } else {
                        // Without overlay permission a background app cannot raise the call
                        // screen, so the intent goes into a notification. That intent carries only
                        // username and isComingCall, not avatar, nickname or groupId.
                        String info;
                        Intent startActivityIntent;
                        if ("video".equals(type)) {
                            startActivityIntent = new Intent(context, VideoCallActivity.class);
                            info = context.getString(R.string.alert_request_video, from);
                        } else {
                            startActivityIntent = new Intent(context, VoiceCallActivity.class);
                            info = context.getString(R.string.alert_request_voice, from);
                        }
                        startActivityIntent.putExtra("username", from).
                                putExtra("isComingCall", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        EaseModule.getInstance().getNotifier().notify(startActivityIntent, "示例应用", info);
                    }
                } else {
                    startTargetActivity(context, from, type, avatar, nickName, groupId);
                }
                EMLog.d("CallReceiver", "app received a incoming call");
            }
        });



    }
}
