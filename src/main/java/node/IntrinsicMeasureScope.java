package node;

/** Stands for Compose's intrinsic measure scope, handed through by app/render/BlockGraphicsLayerModifier's intrinsic sizes. */
public interface IntrinsicMeasureScope {
}
