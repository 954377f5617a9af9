/*
 * Runs a notification refresh as a WorkManager job. doWork blocks on notifUpdater until the update
 * completes, then reports success. Any throwable is logged and the job is marked for retry.
 */
package ru.zalvevel.corpapp.feature.notifications;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import timber.log.Timber;

import support2.NullChecks;

public final class UpdateNotificationsWorker extends Worker {
    public final NotificationsUpdater notifUpdater;

    public UpdateNotificationsWorker(Context ctx, WorkerParameters params, NotificationsUpdater notifUpdater) {
        super(ctx, params);
        NullChecks.checkParameterNotNull(ctx, "ctx");
        NullChecks.checkParameterNotNull(params, "params");
        NullChecks.checkParameterNotNull(notifUpdater, "notifUpdater");
        this.notifUpdater = notifUpdater;
    }

    @Override
    public final Result doWork() {
        try {
            // blockingAwait suspends the worker thread until the completable finishes, and
            // rethrows its error if it fails.
            this.notifUpdater.updateNotifications().blockingAwait();
            return Result.success();
        } catch (Throwable th) {
            Timber.d(th);
            // Returning retry rather than failure asks WorkManager to run the work again later.
            return Result.retry();
        }
    }
}
