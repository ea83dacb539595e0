package m.n0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp3.logging.HttpLoggingInterceptor under its obfuscated name (RetrofitClient): logs through
 * the given logger at level {@link #b}; hands on to HttpLoggingInterceptor.
 */
public class a implements Interceptor {

    /** HttpLoggingInterceptor.Logger */
    public interface b {
        void log(String message);
    }

    /** HttpLoggingInterceptor.Level */
    public enum a_2 { NONE, BASIC, HEADERS, BODY }

    public a_2 b = a_2.NONE;

    private final HttpLoggingInterceptor interceptor;

    public a(b logger) {
        interceptor = new HttpLoggingInterceptor(logger::log);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(b.name()));
        return interceptor.intercept(chain);
    }
}
