package fonts;

/**
 * Stands for the Compose text library's immutable TypefaceResult as app.continuation.ResumeDispatcher
 * kind 24 and state.collector.SourceCollector make it (see FontSource): the loaded typeface and
 * whether it may be cached.
 */
public final class FontResult {
    public final boolean cacheable;
    public final Object value;

    public FontResult(boolean cacheable, Object value) {
        this.cacheable = cacheable;
        this.value = value;
    }
}
