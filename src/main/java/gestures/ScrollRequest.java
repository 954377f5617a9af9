package gestures;

/**
 * Stands for a pending bring-into-view request that app/coroutines/DispatchingLambda (kind 16)
 * removes from its tracker's set when the request ends. Only its identity is read.
 */
public final class ScrollRequest {
}
