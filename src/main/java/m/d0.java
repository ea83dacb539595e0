package m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient under its obfuscated name (RetrofitClient): the client itself, built from
 * {@link a}, its builder.
 */
public class d0 extends OkHttpClient {

    public d0(a builder) {
        super(builder.toOkHttp());
    }

    /** OkHttpClient.Builder: w is the call timeout in milliseconds, c_3 the interceptors. */
    public static class a {
        public int w;
        public final List<Interceptor> c_3 = new ArrayList<>();

        OkHttpClient.Builder toOkHttp() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().callTimeout(w, TimeUnit.MILLISECONDS);
            builder.interceptors().addAll(c_3);
            return builder;
        }
    }
}
