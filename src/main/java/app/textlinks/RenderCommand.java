package app.textlinks;

/**
 * Stands for the outline drawn around a focused text link as app/dispatch/StateDispatcher kind 19
 * (never built) builds it from the link's path; only the path is kept.
 */
public final class RenderCommand {
    public final Object path;

    public RenderCommand(Object path) {
        this.path = path;
    }
}
