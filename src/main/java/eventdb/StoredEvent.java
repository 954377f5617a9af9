package eventdb;

import routing.EventContext;
import routing.LoggedEvent;

/** Stands for the transport runtime's persisted event: its row id, destination and event. */
public final class StoredEvent {
    public final long id;

    public final EventContext context;

    public final LoggedEvent event;

    public StoredEvent(long id, EventContext context, LoggedEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
