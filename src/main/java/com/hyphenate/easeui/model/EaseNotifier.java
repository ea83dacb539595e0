/*
 * Posts chat notifications that open a given Intent when tapped, on a high-importance channel
 * created on Android O and later. Every notice uses the same id, so a new one replaces the
 * previous one instead of stacking.
 */
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.easeui.R;

/**
 * Shows the chat module's notices in the status bar; a tap opens the given screen.
 */
public class EaseNotifier {
    private static final String CHANNEL_ID = "chat";
    private static final int NOTIFY_ID = 341;

    private final Context context;
    private final NotificationManager manager;

    public EaseNotifier(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; on earlier versions NotificationCompat ignores
            // the channel id given to the builder.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void notify(Intent intent, String title, String content) {
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in
        // the latest intent's extras, so a tap opens the newest notice's screen. FLAG_IMMUTABLE
        // gives the mutability flag that newer Android versions require.
        PendingIntent pending = PendingIntent.getActivity(context, NOTIFY_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFY_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ease_default_avatar)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build());
    }
}
