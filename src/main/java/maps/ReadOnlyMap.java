package maps;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * The map that builders.MapBuilder builds: Dagger hands its multibound maps on unmodifiable.
 */
public final class ReadOnlyMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    public ReadOnlyMap(Map<Object, Object> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }
}
