package work;

/**
 * Stands for WorkManager's work spec that events.EventRecordsSuspendLambda (kind 6) logs when its
 * constraints change; the merged code reads nothing but its text. The program never constructs it.
 */
public final class WorkSpecEntry {
    public final String id;

    public WorkSpecEntry(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
