/*
 * Stand-in for Huawei HMS Push (not served; a push service is a server that commands devices):
 * issues this app's push token. The token is derived from the package name, the app id and the
 * scope, so it is the same each time for one app; getToken() returns it and also hands it to the
 * app's HmsMessageService (onNewToken), as a new token would be. Nothing is sent anywhere. Own
 * code written from this project's callers.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.push.HmsMessageService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        String packageName = context.getPackageName();
        String token = UUID.nameUUIDFromBytes((packageName + "/" + appId + "/" + scope).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        context.startService(new Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
                .setPackage(packageName)
                .putExtra(HmsMessageService.EXTRA_TOKEN, token));
        return token;
    }
}
