package fonts;

import app.context.ContextHolder;
import app.disease.ActionDispatcher;

/**
 * Stands for the font resolver as app/continuation/ResumeDispatcher kind 24 (the font lookup,
 * never built) reads it: the shared state, the context holder, the fallback dispatcher and the
 * reference to the platform font loader.
 */
public final class FontRequest {
    public FontState fontState;
    public ContextHolder contextHolder;
    public ActionDispatcher dispatcher;
    public LoaderRef loaderRef;

    /** Stands for the resolver's reference to the platform font loader. */
    public static final class LoaderRef {
        public Object loader;
    }
}
