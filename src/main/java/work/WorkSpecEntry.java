package work;

/**
 * Stands for WorkManager's work spec that events.EventRecordsSuspendLambda (kind 6) logs when its
 * constraints change. The program never constructs it.
 */
public final class WorkSpecEntry {
    public String id;
}
