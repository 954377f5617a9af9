package crashlog.send;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands for Crashlytics' report send queue (package-private in the library) that R8 merged into the hub; the
 * program never constructs it. On-demand reports wait in queue (at most queueCapacity, the settings' uploads per
 * minute) and a single thread sends them through the transport, backing off while the queue stays full.
 */
public class ReportQueue {
    public final Transport<CrashlyticsReport> transport;
    public final double ratePerMinute;
    public final double base;
    public final long stepDurationMs;
    public final int queueCapacity;
    public final ArrayBlockingQueue<Runnable> queue;
    public final ThreadPoolExecutor executor;
    public final Counters counters = new Counters();
    public int step;
    public long lastUpdatedMs;

    /** Counts of on-demand reports recorded and dropped. */
    public static final class Counters {
        public final AtomicInteger onDemandRecorded = new AtomicInteger();
        public final AtomicInteger onDemandDropped = new AtomicInteger();
    }

    public ReportQueue(Transport<CrashlyticsReport> transport, Settings settings, OnDemandCounter onDemandCounter) {
        this.transport = transport;
        ratePerMinute = settings.onDemandUploadRatePerMinute;
        base = settings.onDemandBackoffBase;
        stepDurationMs = settings.onDemandBackoffStepDurationSeconds * 1000L;
        queueCapacity = (int) ratePerMinute;
        queue = new ArrayBlockingQueue<>(Math.max(queueCapacity, 1));
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
    }

    /** Sends one report; the source completes with it once the transport has taken it, or fails with its error. */
    public void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource<CrashlyticsReportWithSessionId> source) {
        transport.schedule(Event.ofUrgent(report.getReport()), error -> {
            if (error != null) {
                source.trySetException(error);
            } else {
                source.trySetResult(report);
            }
        });
    }

    /** A full queue raises the back-off step by the steps passed since the last change. */
    public void notifyQueueFull() {
        updateStep(true);
    }

    /** The pause after a send: 60 s shared by the uploads per minute, times base to the power of the back-off step. */
    public long delayMillis() {
        updateStep(queue.size() >= queueCapacity);
        double delay = 60000.0 / ratePerMinute * Math.pow(base, step);
        return (long) Math.min(3600000.0, delay);
    }

    private void updateStep(boolean full) {
        long now = System.currentTimeMillis();
        if (lastUpdatedMs == 0L) {
            lastUpdatedMs = now;
        }
        int passed = stepDurationMs > 0 ? (int) ((now - lastUpdatedMs) / stepDurationMs) : 0;
        int newStep = full ? Math.min(100, step + passed) : Math.max(0, step - passed);
        if (newStep != step) {
            step = newStep;
            lastUpdatedMs = now;
        }
    }
}
