// Stand-in for collections.Pairs, a helper no registry serves (called by io/square1/saytvsdk/data/websockets/WebSocket.java):
// pair makes a key-value entry for Maps.mapOf.
package collections;

import java.util.AbstractMap;
import java.util.Map;

public final class Pairs {
    private Pairs() {
    }

    public static <K, V> Map.Entry<K, V> pair(K key, V value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
