package worklog;

/** WorkManager's Logger under the name events.EventRecordsSuspendLambda logs through. */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
