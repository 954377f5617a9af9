package observation;

/**
 * Stands for Compose's snapshot-state observer holder as app/lambda/MultiLambda kind 23 (the
 * read-observer lambda, never built) reads it: lock guards state, the current scope's record.
 */
public final class ObserverHolder {
    public final Object lock = new Object();
    public ObserverState state;
}
