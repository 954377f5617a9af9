package contexts;

import senders.NotificationSender;

/**
 * Stands for the holder that app/continuation/ResumeDispatcher kind 16 (never built) records a sent
 * text in, with the default context (DEFAULT) it sends under. The program never constructs it.
 */
public abstract class CoroutineContexts {
    public static Object DEFAULT;

    public abstract void record(NotificationSender sender, String text);
}
