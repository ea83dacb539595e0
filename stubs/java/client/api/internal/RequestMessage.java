// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// A pending request and the client that sent it, as posted to the shared handler.
package client.api.internal;

import client.api.HuaweiApiClient;

public class RequestMessage {
    public final PendingRequest<?, ?> request;
    public final HuaweiApiClient<?> client;

    public RequestMessage(PendingRequest<?, ?> request, HuaweiApiClient<?> client) {
        this.request = request;
        this.client = client;
    }
}
