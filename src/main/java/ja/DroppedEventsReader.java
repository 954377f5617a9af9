package ja;

/**
 * Stands for datatransport's ClientHealthMetricsStore as app/disease/ForwardingCallback kind 28
 * (the dropped-events summary, never built) receives it; it is only cast to EventLogStore.
 */
public interface DroppedEventsReader {
}
