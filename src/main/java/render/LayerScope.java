package render;

import app.render.CancelListener;
import app.render.LayerFactory;

import units.ContainerSize;
import units.Density;

/**
 * Compose's internal ReusableGraphicsLayerScope (androidx.compose.ui.graphics) as the merged layer
 * update of app/birthdays/LazyDelegate (kind 16) reads it: the layer's factory, clip flag, size,
 * layout direction and density, and the layer last built from them. The program never constructs one.
 */
public class LayerScope {
    public LayerFactory layerFactory;
    public boolean clip;
    public long size;
    public ContainerSize layoutDirection;
    public Density density;
    public CancelListener layer;
}
