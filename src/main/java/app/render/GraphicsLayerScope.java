package app.render;

/**
 * Stands for Compose's reusable graphics-layer scope as app/render/BlockGraphicsLayerModifier runs
 * a layer block on it: the density and size it is given, and the shape (layerFactory) and clip the
 * block sets; reset puts the block's values back to their defaults.
 */
public final class GraphicsLayerScope {
    public Object density;
    public long size;
    public LayerFactory layerFactory;
    public boolean clip;

    public void reset() {
        layerFactory = null;
        clip = false;
    }
}
