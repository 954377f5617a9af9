package routing;

import com.google.android.datatransport.Priority;

/**
 * Stands for the transport runtime's destination of an event (its transport context): the backend
 * name, its extras and the priority. The program never constructs it; the merged code asks for a
 * copy at another priority.
 */
public abstract class EventContext {
    public final String backendName;

    public final byte[] extras;

    public final Priority priority;

    protected EventContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public abstract EventContext withPriority(Priority priority);
}
