// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The app's HMS ids, read from the SDK's configuration store.
package client.utils;

import android.content.Context;

import config.services.MetaDataStore;

public class AppUtils {
    public static String getAppId(Context context) {
        return getConfigValue(context, "client/app_id");
    }

    public static String getConfigValue(Context context, String key) {
        return MetaDataStore.fromContext(context).getString(key);
    }
}
