// Stand-in for collections.Maps, a helper no registry serves (called by io/square1/saytvsdk/data/websockets/WebSocket.java):
// mapOf builds a map from entries, keeping their order; a later entry with the same key wins.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Map.Entry<? extends K, ? extends V>... entries) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<? extends K, ? extends V> entry : entries) map.put(entry.getKey(), entry.getValue());
        return map;
    }
}
