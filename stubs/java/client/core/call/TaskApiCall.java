// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// One call of an API; transactionId names it in reports.
package client.core.call;

public class TaskApiCall<C, R> {
    public String transactionId;
}
