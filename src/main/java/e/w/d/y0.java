// A Kotlin stdlib collections facade under its obfuscated name: U0 = listOf(element), Y0 = mapOf(pair), handed on to kotlin.collections.
package e.w.d;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class y0 {

    private y0() {
    }

    public static <T> List<T> U0(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <K, V> Map<K, V> Y0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
