// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// Reports API calls. There is no analytics server here: each event is only logged.
package client.support.analytics;

import android.content.Context;

import client.support.log.Logger;

import java.util.Map;

public class AnalyticsHelper {
    private static final AnalyticsHelper instance = new AnalyticsHelper();

    public static AnalyticsHelper getInstance() {
        return instance;
    }

    /** The version is reported as given. */
    public static String formatVersion(String version) {
        return version;
    }

    public void reportEvent(Context context, String event, Map<String, String> fields) {
        Logger.info("AnalyticsHelper", event + " " + fields);
    }
}
