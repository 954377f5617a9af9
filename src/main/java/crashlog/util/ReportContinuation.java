package crashlog.util;

import android.util.Log;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

/**
 * Stands for the send-complete continuation of Crashlytics' session reporting that R8 merged into the hub; the program
 * never constructs it. A report the transport took is deleted from disk (true); a failed send keeps it (false).
 */
public final class ReportContinuation implements Continuation<CrashlyticsReportWithSessionId, Boolean> {
    public final int kind;
    public final Object owner;

    public ReportContinuation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Boolean then(Task<CrashlyticsReportWithSessionId> task) {
        if (!task.isSuccessful()) {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return false;
        }
        CrashlyticsReportWithSessionId report = task.getResult();
        Log.d("FirebaseCrashlytics", "Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
        if (!report.getReportFile().delete()) {
            Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + report.getReportFile().getPath());
        }
        return true;
    }
}
