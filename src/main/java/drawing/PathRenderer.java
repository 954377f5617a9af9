package drawing;

import androidx.compose.ui.unit.Density;

/**
 * Stands for the density-aware renderer that app/continuation/ResumeDispatcher kind 9 (never built)
 * draws a shape's corner with: drawRounded and drawPlain add the rounded or the plain corner of the
 * given radius and offset (in pixels) to the path. The program never constructs it.
 */
public abstract class PathRenderer implements Density {
    public abstract void addRounded(PathTarget target, int radius, int offset);

    public abstract void addPlain(PathTarget target, int radius, int offset);

    public static void drawRounded(PathRenderer renderer, PathTarget target, int radius, int offset) {
        renderer.addRounded(target, radius, offset);
    }

    public static void drawPlain(PathRenderer renderer, PathTarget target, int radius, int offset) {
        renderer.addPlain(target, radius, offset);
    }
}
