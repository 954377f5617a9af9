package drawing;

import app.render.Painter;

import render.ShapeOutline;
import render.ShapePath;

/**
 * Stands for Compose's draw scope as app/coroutines/DispatchingLambda draws on it: drawOutline fills
 * an outline in a packed colour, drawPath fills a path with a brush at an alpha; app/lambda/MultiLambda
 * kind 15 draws a drawable on its canvas at its size.
 */
public interface DrawingScope {
    void drawOutline(ShapeOutline outline, long color);

    void drawPath(ShapePath path, Painter brush, float alpha);

    /** The scope's drawing target (Compose's DrawContext): its canvas. */
    interface DrawTarget {
        graphics.CanvasHandle getCanvas();
    }

    DrawTarget getDrawContext();

    /** The size being drawn, two floats packed in one long (Compose's Size). */
    long getSize();
}
