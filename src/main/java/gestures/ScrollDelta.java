package gestures;

/**
 * Stands for the scroll step app/coroutines/DispatchingLambda (kind 17) hands on: the packed delta
 * and whether the scroll direction is reversed. The program never builds that kind.
 */
public final class ScrollDelta {
    public final long delta;
    public final boolean reversed;

    public ScrollDelta(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
