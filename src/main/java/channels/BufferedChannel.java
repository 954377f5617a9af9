package channels;

/**
 * Stands for kotlinx.coroutines' BufferedChannel as app/render/TaskLambda (kind 3) drains it after
 * closing: close ends it with a cause (cancel tells a cancellation), tryReceive gives the next
 * buffered element's ChannelResult holder.
 */
public interface BufferedChannel {
    boolean close(Throwable cause, boolean cancel);

    Object tryReceive();
}
