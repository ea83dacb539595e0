// A library class, under the name that app.text.StringHelper.putAndLogInfo uses: n(map, key) gives the map's value
// for the key. The library behind it is not identified.
package e.n.a.a.f.f;

import java.util.Map;

public class b {
    public static Object n(Map m, String key) {
        return m.get(key);
    }
}
