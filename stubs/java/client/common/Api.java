// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// An HMS API and the type of its options.
package client.common;

public class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
    }
}
