// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The app id a client calls with.
package client.support.api.entity;

public class AppInfoHolder {
    public final String appId;

    public AppInfoHolder(String appId) {
        this.appId = appId;
    }
}
