/*
 * Stand-in for Huawei HMS Push (not served; a push service is a server that commands devices):
 * the app's push service. A token that HmsInstanceId issues arrives here as a start command on
 * the action below and is handed to onNewToken(). Declare the subclass in the manifest with an
 * intent-filter for that action. Own code written from this project's callers.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_TOKEN = "token";

    /** Called with each token issued to this app. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_TOKEN)) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
