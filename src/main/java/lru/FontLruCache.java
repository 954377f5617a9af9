package lru;

import android.util.LruCache;

/** Stands for Compose's text LruCache as the merged font cache uses it; hands on to Android's LruCache. */
public class FontLruCache extends LruCache<Object, Object> {
    public FontLruCache(int maxSize) {
        super(maxSize);
    }
}
