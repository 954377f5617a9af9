package consumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * An RxJava Consumer that hands each value to a Kotlin function; every kind forwards the same
 * way.
 */
public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
