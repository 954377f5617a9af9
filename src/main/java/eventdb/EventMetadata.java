package eventdb;

/** Stands for one event_metadata row of the transport runtime's event store: a key and its value. */
public final class EventMetadata {
    public final String key;

    public final String value;

    public EventMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
