package converters;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy functions (kotlin.LazyKt) under the name these files call them by: lazy(mode,
 * initializer), and lazy, lazyValue and synchronizedLazy for lazy(initializer).
 */
public final class LocalDateConverters {

    private LocalDateConverters() {
    }

    public static <L> L lazy(Enum mode, Function0 initializer) {
        return k6.x_2.K(mode, initializer);
    }

    public static <L> L lazy(Function0 initializer) {
        return k6.x_2.L(initializer);
    }

    public static <L> L lazyValue(Function0 initializer) {
        return k6.x_2.L(initializer);
    }

    public static <L> L synchronizedLazy(Function0 initializer) {
        return k6.x_2.L(initializer);
    }
}
