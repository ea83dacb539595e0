// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// A call and the source that completes its task.
package client.api.internal;

import client.core.call.TaskApiCall;
import tasks.TaskCompletionSource;

public class PendingRequest<C, R> {
    public final TaskApiCall<C, R> call;
    public final TaskCompletionSource<R> source;

    public PendingRequest(TaskApiCall<C, R> call, TaskCompletionSource<R> source) {
        this.call = call;
        this.source = source;
    }
}
