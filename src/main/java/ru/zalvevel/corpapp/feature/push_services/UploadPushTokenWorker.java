/*
 * Background job that uploads the push token through PushTokenUploader and asks WorkManager to run
 * it again if the upload does not succeed.
 */
package ru.zalvevel.corpapp.feature.push_services;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import support2.NullChecks;

public final class UploadPushTokenWorker extends Worker {

    /**
     * Passed in through the constructor, so the worker needs a factory that can supply it;
     * WorkManager's default factory passes only the context and parameters.
     */
    public final PushTokenUploader pushTokenUploader;

    public UploadPushTokenWorker(Context context, WorkerParameters workerParameters, PushTokenUploader pushTokenUploader) {
        super(context, workerParameters);
        NullChecks.checkNotNullParameter(context, "ctx");
        NullChecks.checkNotNullParameter(workerParameters, "wp");
        NullChecks.checkNotNullParameter(pushTokenUploader, "pushTokenUploader");
        this.pushTokenUploader = pushTokenUploader;
    }

    /** The request MessagingServicesHandler enqueues for a new token: one run once a network is connected. */
    public static OneTimeWorkRequest createWorkRequest() {
        return new OneTimeWorkRequest.Builder(UploadPushTokenWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
    }

    @Override
    public final Result doWork() {
        // blockingGet holds the worker thread until the upload ends. A null result counts as
        // success, and any non-null result returns retry, which lets WorkManager schedule another
        // attempt under its backoff policy.
        return this.pushTokenUploader.uploadToken().blockingGet() == null ? Result.success() : Result.retry();
    }
}
