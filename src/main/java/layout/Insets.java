package layout;

import kotlin.jvm.functions.Function1;

/**
 * Stands for Compose's placement scope under the name app/render/TaskLambda (kinds 0 and 1) places a
 * child through; placeWithLayer hands on to the real scope, placing the child at the origin on a
 * layer set up by the block.
 */
public final class Insets {
    public final androidx.compose.ui.layout.Placeable.PlacementScope scope;

    public Insets(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public static void placeWithLayer(Insets insets, Placeable placeable, Function1 layerBlock) {
        insets.scope.placeWithLayer(placeable.placeable, 0, 0, 0.0f, layerBlock);
    }
}
