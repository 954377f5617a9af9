package app.render;

/**
 * Stands for the text-link node's draw scope as app/dispatch/StateDispatcher kind 19 (never built)
 * calls it: draw a command, set whether it clips.
 */
public interface RenderScope {
    void draw(Object command);

    void setClip(boolean clip);
}
