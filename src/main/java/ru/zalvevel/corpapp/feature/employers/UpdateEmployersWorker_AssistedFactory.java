/*
 * Assisted factory type that lets Hilt's WorkManager support create UpdateEmployersWorker.
 */
package ru.zalvevel.corpapp.feature.employers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateEmployersWorker_AssistedFactory extends WorkerAssistedFactory<UpdateEmployersWorker> {}
