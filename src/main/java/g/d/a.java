// androidx.collection.ArrayMap under its obfuscated name: it is that class.
package g.d;

import androidx.collection.ArrayMap;

public class a<K, V> extends ArrayMap<K, V> {
}
