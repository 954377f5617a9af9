package state;

/** Stands for a state sink as app/coroutines/DispatchingLambda (default kind) hands each value to it first. */
public interface ValueSink {
    void accept(Object value);
}
