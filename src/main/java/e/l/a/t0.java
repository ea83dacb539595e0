// The web-page helper's URL loader: loads into the WebView that c0 made; b keeps header maps by scheme://authority.
package e.l.a;

import androidx.collection.ArrayMap;

import java.util.Map;

public class t0 {

    public final a b = new a();

    private final c0 creator;

    t0(c0 creator) {
        this.creator = creator;
    }

    public void a(String url, Map<String, String> headers) {
        creator.l.loadUrl(url, headers);
    }

    /** Http headers by origin. */
    public static class a {
        public final Map<String, Map<String, String>> a_4 = new ArrayMap<>();
    }
}
