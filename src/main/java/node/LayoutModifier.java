package node;

import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;

/**
 * Stands for Compose's layout modifier node as app/render/BlockGraphicsLayerModifier implements it:
 * its measure and intrinsic sizes, and whether the node is invalidated on every change.
 */
public interface LayoutModifier {
    boolean shouldAutoInvalidate();

    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);
}
