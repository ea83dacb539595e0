// A library class, under the name that app.text.StringHelper.buildRequest returns: the request that c.a() builds,
// its URL and parameters. The library behind it is not identified.
package e.n.a.a.b.a;

import java.util.LinkedHashMap;

public class d {
    public final String url;
    public final LinkedHashMap params;

    d(String url, LinkedHashMap params) {
        this.url = url;
        this.params = params;
    }
}
