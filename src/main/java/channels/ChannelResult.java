package channels;

/**
 * kotlinx.coroutines' ChannelResult in its boxed form, as app/render/TaskLambda (kinds 2 and 3)
 * reads it: holder is the received element or a FailedResult.
 */
public final class ChannelResult {
    public final Object holder;

    public ChannelResult(Object holder) {
        this.holder = holder;
    }

    /** The element a successful result holds, or null for a failed one. */
    public static Object valueOrNull(Object holder) {
        return holder instanceof FailedResult ? null : holder;
    }
}
