package threads;

/** Glide's Util.assertMainThread under the name events.EventRecordsSuspendLambda calls. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }
}
