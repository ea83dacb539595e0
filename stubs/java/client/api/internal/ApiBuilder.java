// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// Builds the client of an API.
package client.api.internal;

public interface ApiBuilder<C extends ApiClient, O> {
}
