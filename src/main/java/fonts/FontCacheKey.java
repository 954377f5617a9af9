package fonts;

/**
 * Stands for the font cache's key as app/continuation/ResumeDispatcher kind 24 (never built)
 * builds it from a font entry; only the entry is kept.
 */
public final class FontCacheKey {
    public final Object entry;

    public FontCacheKey(Object entry) {
        this.entry = entry;
    }
}
