package render;

import drawing.DrawingScope;

/**
 * Stands for Compose's outline of a shape as app/coroutines/DispatchingLambda (kinds 7 and 9) draws
 * it: draw fills the outline in the given packed colour on the scope.
 */
public abstract class ShapeOutline {
    public static void draw(DrawingScope scope, ShapeOutline outline, long color) {
        scope.drawOutline(outline, color);
    }
}
