/*
 * Stand-in for Huawei HMS route lookup (GRS, not served; it asks Huawei's route servers): there
 * is no route server here, so every lookup answers, on the main thread, that no address is known
 * for the service (NO_ROUTE). Nothing is sent anywhere. Own code written from this project's
 * callers.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GrsClient {

    public static final int NO_ROUTE = -1;

    public GrsClient(Context context, GrsBaseInfo info) {
    }

    public void ayncGetGrsUrl(String serviceName, String key, final IQueryUrlCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onCallBackFail(NO_ROUTE);
            }
        });
    }
}
