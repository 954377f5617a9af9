package app.render;

import kotlin.jvm.functions.Function1;

/**
 * Stands for Compose's graphics-layer modifier node as app/render/TaskLambda (kind 1) reads it at
 * placement time: the block that sets up the child's layer.
 */
public final class GraphicsLayerNode {
    public Function1 layerBlock;

    public GraphicsLayerNode(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
