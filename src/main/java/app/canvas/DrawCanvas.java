package app.canvas;

/**
 * Stands for Compose's ContentDrawScope as app/dispatch/StateDispatcher kind 15 (never built)
 * calls it: drawContent draws the node's own content.
 */
public interface DrawCanvas {
    void drawContent();
}
