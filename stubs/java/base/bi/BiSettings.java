// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// Whether analytics is set up: never, here.
package base.bi;

public class BiSettings {
    public static boolean isInitialized() {
        return false;
    }
}
