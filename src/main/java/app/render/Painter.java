/*
 * Abstract painting step that draws into a PaintTarget at a given alpha and packed size.
 */
package app.render;

import paint.PaintTarget;

public abstract class Painter {
    public abstract void apply(float alpha, long size, PaintTarget canvas);
}
