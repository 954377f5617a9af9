package tracking;

/** WorkManager's constraints tracker's log tag (events.EventRecordsSuspendLambda). */
public final class ConstraintsTracker {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");

    private ConstraintsTracker() {
    }
}
