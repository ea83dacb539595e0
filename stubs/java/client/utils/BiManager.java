// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// Holds the context that analytics is set up with.
package client.utils;

import android.content.Context;

public class BiManager {
    public static final Object INSTANCE_LOCK = new Object();
    public static final Object INIT_LOCK = new Object();
    public static BiManager instance;

    public final Context context;

    public BiManager(Context context) {
        this.context = context;
    }
}
