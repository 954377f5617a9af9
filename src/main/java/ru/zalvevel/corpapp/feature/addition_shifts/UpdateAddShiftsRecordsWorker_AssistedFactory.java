/*
 * Declares the assisted factory through which Hilt's WorkManager integration builds
 * UpdateAddShiftsRecordsWorker from a context and worker parameters.
 */
package ru.zalvevel.corpapp.feature.addition_shifts;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateAddShiftsRecordsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateAddShiftsRecordsWorker> {
}
