package equipment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The equipment search's Rx consumers: each hands the value on to the callback it wraps, an Rx
 * Consumer or a one-argument function. kind only tells the wrapping sites apart.
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final Object callback;
    public final int kind;

    public ConsumerAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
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
}
