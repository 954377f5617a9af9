/*
 * Adapts any CoroutineContext to the h_2 interface: of wraps a plain context once, and Value
 * forwards every member to it, so callers of h_2 and aj.h_2 can work on ordinary Kotlin contexts.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's CoroutineContext under its other renamed name (see aj.h_2): of(context) sees a real
 * context through these names, each call handing on to it.
 */
public interface h_2 extends aj.h_2 {
    @Override
    h_2 a0(CoroutineContext.Key<?> key);

    /**
     * A context that is already an h_2 comes back as it is, so calling of twice never nests one
     * Value inside another.
     */
    static h_2 of(CoroutineContext context) {
        return context instanceof h_2 ? (h_2) context : new Value(context);
    }

    /** One real context seen through the renamed names. */
    final class Value implements h_2 {
        public final CoroutineContext context;

        Value(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public h_2 a0(CoroutineContext.Key<?> key) {
            // Wrapping the reduced context through of keeps the result an h_2, as this override's
            // return type requires; minusKey below returns the plain context instead.
            return of(context.minusKey(key));
        }

        @Override
        public CoroutineContext.Element U(CoroutineContext.Key key) {
            // Does the same lookup as get, but takes an untyped key.
            return context.get(key);
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
