package shared;

/**
 * Stands for the Firebase messaging request deduplicator R8 merged into the hubs: inFlight maps a
 * key to the request still running for it. The program never constructs it.
 */
public final class PendingRequests {
    public final Object inFlight;

    public PendingRequests(Object inFlight) {
        this.inFlight = inFlight;
    }
}
