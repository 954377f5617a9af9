package app.room;

import app.lazy.IntervalState;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(initializer) under its renamed name: synchronized, computed once on first read.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static IntervalState lazy(Function0<?> initializer) {
        return new IntervalState(LazyKt.lazy(initializer));
    }
}
