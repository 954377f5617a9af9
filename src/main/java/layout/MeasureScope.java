package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stands for Compose's measure scope as app/render/BlockGraphicsLayerModifier uses it: layout
 * reports the size and alignment lines and gives the placement block that places the children.
 */
public interface MeasureScope {
    MeasureResult layout(int width, int height, Map<Object, Object> alignmentLines, Function1 placementBlock);
}
