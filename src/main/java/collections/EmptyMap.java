package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's empty map under the name the merged layout code (app/render/BlockGraphicsLayerModifier) passes as no alignment lines. */
public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
