package equipment;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * The Rx consumers and functions that wrap the callbacks (the equipment search, the view models):
 * each hands the value on to the callback it wraps, an Rx Consumer or a one-argument function. kind
 * only tells the wrapping sites apart.
 */
public final class ConsumerAdapter implements Consumer<Object>, Function<Object, Object> {
    public final Object callback;
    public final int kind;

    public ConsumerAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** The same with the kind first, as the view models' wrapping sites write it. */
    public ConsumerAdapter(int kind, Object callback) {
        this(callback, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) throws Exception {
        if (callback instanceof Consumer) {
            ((Consumer<Object>) callback).accept(value);
        } else {
            ((Function1<Object, Object>) callback).invoke(value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        return ((Function1<Object, Object>) callback).invoke(value);
    }
}
