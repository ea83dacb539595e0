// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The API and options a client was made for.
package client.api.internal;

import client.common.Api;

public class ClientSettings<T extends Api.ApiOptions> {
    public final Api<T> api;
    public final T options;

    public ClientSettings(Api<T> api, T options, Object extra) {
        this.api = api;
        this.options = options;
    }
}
