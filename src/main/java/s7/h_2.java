package s7;

import androidx.work.Configuration;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;

/**
 * WorkManager's enqueue checks under their renamed name: b is checkContentUriTriggerWorkerLimits
 * (Kotlin-internal in work-runtime, so Kotlin callers reach it through this class).
 */
public final class h_2 {
    private h_2() {
    }

    public static void b(WorkDatabase workDatabase, Configuration configuration, WorkContinuationImpl continuation) {
        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation);
    }
}
