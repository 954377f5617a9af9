package ru.zalvevel.corpapp.feature.notifications;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import logging.LogProvider;

import app.ui.dispatch.NotificationsRepository;

import support2.NullChecks;

import app.work.RetryResult;
import app.work.SuccessResult;
import workresults.WorkResult;

/**
 * WorkManager job that syncs notification groups.
 */
public final class UpdateNotificationsWorker extends Worker {
    public final NotificationsRepository notifUpdater;

    public UpdateNotificationsWorker(Context ctx, WorkerParameters params, NotificationsRepository notifUpdater) {
        NullChecks.checkParameterNotNull(ctx, "ctx");
        NullChecks.checkParameterNotNull(params, "params");
        NullChecks.checkParameterNotNull(notifUpdater, "notifUpdater");
        super(ctx, params);
        this.notifUpdater = notifUpdater;
    }

    @Override
    public final WorkResult doWork() {
        // Blocks this worker's background thread until the sync finishes. Any Throwable, Errors
        // included, is logged and returned as retry, so WorkManager reschedules according to its
        // backoff policy.
        try {
            this.notifUpdater.syncGroups().await();
            return new SuccessResult();
        } catch (Throwable th) {
            LogProvider.logger.logThrowable(th);
            return new RetryResult();
        }
    }
}
