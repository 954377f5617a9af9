package app.units;

/**
 * Stands for a boxed packed offset (IntOffset) as app/dispatch/StateDispatcher kinds 16 and 20
 * (never built) unbox it: value, the packed x/y.
 */
public final class LongValue {
    public long value;
}
