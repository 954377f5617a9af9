package gestures;

/**
 * Stands for Compose's NestedScrollScope as app/coroutines/DispatchingLambda (kind 17) calls it:
 * consume scrolls by the packed delta from the given source and returns the amount consumed.
 */
public interface ScrollConsumer {
    long consume(int source, long delta);
}
