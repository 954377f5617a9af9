package app.query;

/**
 * Stands for a link annotation as app/dispatch/StateDispatcher kind 18 (never built) calls it: get,
 * its TextLinkStyles (or null).
 */
public interface TextStateProvider {
    TextStyleHolder get();
}
