package gestures;

/**
 * Stands for the nested-scroll connection app/coroutines/DispatchingLambda (kind 18) drains on each
 * frame: the scroll delta gathered since the last frame. The program never builds that kind.
 */
public final class FlingState {
    public float pendingDelta;
}
