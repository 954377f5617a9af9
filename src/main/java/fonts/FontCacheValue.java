package fonts;

/**
 * Stands for a cached font as app/continuation/ResumeDispatcher kind 24 (never built) reads it:
 * typeface, the loaded typeface.
 */
public final class FontCacheValue {
    public Object typeface;
}
