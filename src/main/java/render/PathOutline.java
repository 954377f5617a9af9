package render;

/** Stands for Compose's outline given by a path (Outline.Generic): its path (app/coroutines/DispatchingLambda kind 2). */
public abstract class PathOutline extends ShapeOutline {
    public final ShapePath path;

    protected PathOutline(ShapePath path) {
        this.path = path;
    }
}
