package rescache;

import android.util.TypedValue;

/** core's per-thread TypedValue of ResourcesCompat under the name com.bumptech.glide.f reads. */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ResourceCache() {
    }
}
