package ja;

/**
 * Stands for datatransport's EventStore cleanup role as app/disease/ForwardingCallback's default
 * invoke kind (never built) receives it; it is only cast to EventLogStore.
 */
public interface EventsCleaner {
}
