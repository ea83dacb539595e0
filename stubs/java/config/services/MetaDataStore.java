// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The SDK's configuration store. No HMS configuration ships with this app, so every key is absent.
package config.services;

import android.content.Context;

public class MetaDataStore {
    public static MetaDataStore fromContext(Context context) {
        return new MetaDataStore();
    }

    public String getString(String key) {
        return null;
    }
}
