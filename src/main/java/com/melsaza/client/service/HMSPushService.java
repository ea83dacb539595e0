/*
 * Receives new Huawei push tokens and forwards each non-empty one to the EMClient chat SDK,
 * logging the outcome.
 */
package com.melsaza.client.service;

import com.huawei.hms.push.HmsMessageService;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

public class HMSPushService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        // A null or empty token is logged as a failure and is not sent.
        if (token == null || token.equals("")) {
            EMLog.e("HWHMSPush", "service register huawei hms push token fail!");
            return;
        }
        EMLog.d("HWHMSPush", "service register huawei hms push token success token:" + token);
        // The server only learns of a token through this call.
        EMClient.getInstance().sendHMSPushTokenToServer(token);
    }
}
