package r;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Navigation's NavArgsLazy under its renamed name: getValue reads the arguments class from the
 * bundle the producer gives, on first read. Every call hands on to the real one.
 */
public final class e_2 implements Lazy {
    private final NavArgsLazy lazy;

    public e_2(KClass argsClass, Function0 argumentProducer) {
        this.lazy = new NavArgsLazy(argsClass, argumentProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
