// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The SDK's shared resources (none here).
package client.common;

public class ResourceHolder {
    public static final ResourceHolder INSTANCE = new ResourceHolder();
}
