/*
 * WorkManager Worker whose doWork calls observeEmployees on the repository passed at construction,
 * then maps that result's error to a success or retry result.
 */
package ru.zalvevel.corpapp.feature.common.employers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.contacts.EmployersRepository;

import app.work.RetryResult;
import app.work.SuccessResult;
import work.WorkResult;

public final class UpdateEmployersWorker extends Worker {
    public final EmployersRepository employersUpdater;

    public UpdateEmployersWorker(Context ctx, WorkerParameters params, EmployersRepository employersUpdater) {
        super(ctx, params);
        this.employersUpdater = employersUpdater;
    }

    @Override
    public final WorkResult doWork() {
        // Only a null error counts as success. Any error returns RetryResult rather than a
        // failure.
        return this.employersUpdater.observeEmployees().getError() == null ? new SuccessResult() : new RetryResult();
    }
}
