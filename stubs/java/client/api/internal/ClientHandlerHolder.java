// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The handler thread that all clients share. There is no HMS Core service here to take the
// requests posted to it, so its handler drops them and their tasks stay pending.
package client.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class ClientHandlerHolder {
    public static final Object LOCK = new Object();
    public static ClientHandlerHolder instance;

    public final AtomicInteger requestCount = new AtomicInteger();
    public final Handler handler;

    public ClientHandlerHolder(Looper looper) {
        handler = new Handler(looper);
    }
}
