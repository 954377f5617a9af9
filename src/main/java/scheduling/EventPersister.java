package scheduling;

import routing.EventContext;

/**
 * Stands for Firebase datatransport's default scheduler as app/tasks/DispatchTask's execute()
 * (its persist-then-schedule step, library code that the program never runs) reads it: eventStore
 * is the event store, workScheduler schedules delivery for a destination. The program never
 * constructs it.
 */
public class EventPersister {
    public Object eventStore;
    public WorkScheduler workScheduler;

    /** Datatransport's WorkScheduler: schedule delivery for the destination (attempt number, force). */
    public interface WorkScheduler {
        void schedule(EventContext context, int attemptNumber, boolean force);
    }
}
