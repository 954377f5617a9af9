package fonts;

/**
 * Stands for the async font result as app/continuation/ResumeDispatcher kind 24 (never built)
 * builds it around the collector that finishes the load; only the collector is kept.
 */
public final class PendingFont {
    public final Object collector;

    public PendingFont(Object collector) {
        this.collector = collector;
    }
}
