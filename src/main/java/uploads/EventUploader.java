package uploads;

/**
 * Stands for the transport runtime's uploader, an internal type R8 merged into the hubs; the
 * merged code reads its event store and its dropped-count store.
 */
public final class EventUploader {
    public final Object eventStore;

    public final Object dropCounter;

    public EventUploader(Object eventStore, Object dropCounter) {
        this.eventStore = eventStore;
        this.dropCounter = dropCounter;
    }
}
