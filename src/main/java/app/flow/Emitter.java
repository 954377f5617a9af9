package app.flow;

/**
 * Stands for the producer side of a callback flow as app/coroutines/DispatchingLambda (kinds 0 and 3)
 * hands the keyboard events to it: emit offers one value to the flow's collector.
 */
public interface Emitter {
    void emit(Object value);
}
