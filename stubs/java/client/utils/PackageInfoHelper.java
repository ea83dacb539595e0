// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The HMS Core app's package. There is no HMS Core app on this device, so it is null.
package client.utils;

import android.content.Context;

public class PackageInfoHelper {
    public static PackageInfoHelper getInstance(Context context) {
        return new PackageInfoHelper();
    }

    public String getServicePackageName() {
        return null;
    }
}
