// A library class, under the name that app.text.StringHelper (createRequest, buildRequest) uses; the library
// behind it is not identified, so it does only what those calls show: e_2 takes a URL and its
// parameters, and a() builds the request (d) from them.
package e.n.a.a.b.a;

import java.util.LinkedHashMap;

public class c<T> {
    private final e_2<T> request;

    public c(e_2<T> request) {
        this.request = request;
    }

    public d a() {
        return new d(request.url, request.params);
    }

    public static class e_2<T> {
        final String url;
        LinkedHashMap params;

        public e_2(String url) {
            this.url = url;
        }

        public e_2<T> a(LinkedHashMap params) {
            this.params = params;
            return this;
        }
    }
}
