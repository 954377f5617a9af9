package app.lazy;

import kotlin.Lazy;

/**
 * Kotlin's Lazy under its renamed name: getValue computes the value on first read and keeps it.
 */
public final class IntervalState {
    public final Lazy<?> lazy;

    public IntervalState(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
