package app.compose.semantics;

/** Compose's semantics property setters as app/render/BlockGraphicsLayerModifier calls them: setShape stores the shape property. */
public final class CacheSchema {
    public static final String SHAPE = "Shape";

    private CacheSchema() {
    }

    public static void setShape(CacheWriter receiver, Object shape) {
        receiver.set(SHAPE, shape);
    }
}
