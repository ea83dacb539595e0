// A library class, under the name that app.text.StringHelper.logExceptionToSdk uses: b(tag, message) logs an
// error (android.util.Log). The library behind it is not identified.
package e.i.d.k.d;

import android.util.Log;

public class a {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
