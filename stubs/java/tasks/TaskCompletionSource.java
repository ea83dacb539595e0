// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// Completes a task.
package tasks;

import tasks.api.Task;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}
