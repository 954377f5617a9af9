package app.lang;

import kotlin.Lazy;

/**
 * Kotlin's Lazy under the name the lock screen uses: getValue computes the value on first read and
 * keeps it.
 */
public final class LazyValue {
    public final Lazy<?> lazy;

    public LazyValue(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
