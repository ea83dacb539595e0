package m.m0;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * okhttp3.internal.Util under its obfuscated name (RetrofitClient).
 */
public final class c {

    /** checkDuration: the duration in milliseconds, checked to fit an int */
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
