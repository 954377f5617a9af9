package senders;

/**
 * Stands for the sender that app/continuation/ResumeDispatcher kind 16 (never built) sends a text
 * through under a context. The program never constructs it.
 */
public interface NotificationSender {
    void send(Object context, String text);
}
