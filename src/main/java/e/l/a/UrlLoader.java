// The web-page helper's URL loader: loads into the WebView that WebCreator made; headers keeps header maps by scheme://authority.
package e.l.a;

import androidx.collection.ArrayMap;

import java.util.Map;

public class UrlLoader {

    public final HttpHeaders headers = new HttpHeaders();

    private final WebCreator creator;

    UrlLoader(WebCreator creator) {
        this.creator = creator;
    }

    public void loadUrl(String url, Map<String, String> headers) {
        creator.webView.loadUrl(url, headers);
    }

    /** Http headers by origin. */
    public static class HttpHeaders {
        public final Map<String, Map<String, String>> byOrigin = new ArrayMap<>();
    }
}
