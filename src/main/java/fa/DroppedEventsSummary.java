package fa;

/**
 * Stands for the transport runtime's client metrics as app/disease/ForwardingCallback kind 28 (the
 * event store's dropped-events summary, never built) reads it: the class's static field read before
 * the summary is built, and the type the summary is cast to. The program never constructs it.
 */
public final class DroppedEventsSummary {
    public static int DEFAULT_LIMIT;
}
