// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The result of an HMS call, once it completes.
package tasks.api;

public class Task<T> {
}
