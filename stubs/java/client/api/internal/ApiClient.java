// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The client of one API.
package client.api.internal;

public interface ApiClient {
}
