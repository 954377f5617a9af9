package fonts;

/**
 * Stands for Compose's resolved typeface result as the font cache's update (ResumeDispatcher
 * kind 25) reads it: only a result that may be cached is kept.
 */
public class FontCacheUpdate {
    public final Object value;
    public final boolean cacheable;

    public FontCacheUpdate(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    public boolean isSuccess() {
        return cacheable;
    }
}
