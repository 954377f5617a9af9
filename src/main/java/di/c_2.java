package di;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * RxJava's Functions and ObjectHelper under their renamed name: b is the empty action, c the empty
 * consumer, e the predicate that is always true, a the non-null check.
 */
public final class c_2 {
    public static final Action b = Functions.EMPTY_ACTION;
    public static final Consumer<Object> c = Functions.emptyConsumer();
    public static final Predicate<Object> e = Functions.alwaysTrue();

    private c_2() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
