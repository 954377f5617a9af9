package builders;

import maps.ReadOnlyMap;

/**
 * Dagger's MapBuilder under the name the program's component uses; hands on to
 * dagger.internal.MapBuilder.
 */
public final class MapBuilder {
    private final dagger.internal.MapBuilder<Object, Object> builder;

    public MapBuilder(int expectedSize) {
        builder = dagger.internal.MapBuilder.newMapBuilder(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public ReadOnlyMap build() {
        return new ReadOnlyMap(builder.build());
    }
}
