package app.lazy;

import app.lang.LazyValue;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(initializer) under the name the lock screen uses: synchronized, computed once on
 * first read.
 */
public final class LocalDateConverters {

    private LocalDateConverters() {
    }

    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
