/*
 * Contract for building a layer object from a packed value, container size and density.
 */
package app.render;

import units.ContainerSize;
import units.Density;

public interface LayerFactory {
    CancelListener createLayer(long j, ContainerSize containerSize, Density density);
}
