package fonts;

import app.scope.CompositeScope;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for the font resolver's shared state as app/continuation/ResumeDispatcher kind 24 (the
 * font lookup, never built) reads it: scope holds the caches and their lock, asyncScope runs
 * loads that finish later.
 */
public final class FontState {
    public CompositeScope scope;
    public CoroutineScope asyncScope;
}
