package app.render;

/**
 * Stands for Compose's outline of a shape (what LayerFactory.createLayer gives) under the name
 * R8 left on it; sharedScope is the graphics-layer scope app/render/BlockGraphicsLayerModifier
 * reuses for every layer block it runs.
 */
public abstract class CancelListener extends render.ShapeOutline {
    public static GraphicsLayerScope sharedScope;
}
