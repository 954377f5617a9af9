package ru.zalvevel.corpapp.feature.push_services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.work.RetryResult;
import app.work.SuccessResult;
import app.work.WorkResult;

import push.PushTokenUploader;

import support2.NullChecks;

/**
 * Background job that sends the current push token to the server.
 */
public final class UploadPushTokenWorker extends Worker {

    public final PushTokenUploader pushTokenUploader;

    public UploadPushTokenWorker(Context context, WorkerParameters workerParameters, PushTokenUploader pushTokenUploader) {
        NullChecks.checkNotNullParameter(context, "ctx");
        NullChecks.checkNotNullParameter(workerParameters, "wp");
        NullChecks.checkNotNullParameter(pushTokenUploader, "pushTokenUploader");
        super(context, workerParameters);
        this.pushTokenUploader = pushTokenUploader;
    }

    @Override
    public final WorkResult doWork() {
        // Any error from the upload asks WorkManager for a retry rather than a failure, so the
        // token keeps being resent until an upload succeeds.
        return this.pushTokenUploader.uploadToken().getError() == null ? new SuccessResult() : new RetryResult();
    }
}
