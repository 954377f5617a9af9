package xi;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

/**
 * Kotlin's EmptyMap under its renamed name: a is the shared empty map.
 */
public final class t_2 extends AbstractMap<Object, Object> {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return MapsKt.emptyMap().entrySet();
    }
}
