package k6;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy functions (kotlin.LazyKt) under their renamed names: K is lazy(mode, initializer),
 * L is lazy(initializer). The value they give is each renamed Lazy type the files assign it to.
 */
public final class x_2 {

    private x_2() {
    }

    public static <L> L K(Enum mode, Function0 initializer) {
        return (L) new Value(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static <L> L L(Function0 initializer) {
        return (L) new Value(LazyKt.lazy(initializer));
    }

    /** One real Kotlin Lazy seen through the renamed Lazy types. */
    static final class Value implements wi.h_2, wi.p_2, wi.Lazy, lazy.Lazy, lazyinit.LazyValue {
        private final kotlin.Lazy lazy;

        Value(kotlin.Lazy lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
