// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The SDK's status codes by name; none are known here.
package client.common;

import java.util.Collections;
import java.util.Map;

public class CommonConstants {
    public static final Map<String, Integer> CODES = Collections.emptyMap();
}
