package app.async;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import crashlog.send.ReportQueue;

/**
 * Stands for the queued-send runnable of Crashlytics' report queue that R8 merged into the hub; the program never
 * constructs it. Run on the queue's thread, it sends the report, clears the dropped count and then waits the queue's
 * back-off delay before the next one.
 */
public final class QueuedSend implements Runnable {
    public final int kind;
    public final ReportQueue queue;
    public final CrashlyticsReportWithSessionId report;
    public final TaskCompletionSource<CrashlyticsReportWithSessionId> source;
    public final boolean flush;

    public QueuedSend(int kind, ReportQueue queue, CrashlyticsReportWithSessionId report,
            TaskCompletionSource<CrashlyticsReportWithSessionId> source, boolean flush) {
        this.kind = kind;
        this.queue = queue;
        this.report = report;
        this.source = source;
        this.flush = flush;
    }

    @Override
    public void run() {
        queue.sendReport(report, source);
        queue.counters.onDemandDropped.set(0);
        if (flush) {
            return;
        }
        try {
            Thread.sleep(queue.delayMillis());
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }
}
