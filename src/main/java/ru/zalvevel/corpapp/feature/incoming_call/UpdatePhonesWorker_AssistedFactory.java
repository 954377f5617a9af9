/*
 * Assisted factory type that creates an UpdatePhonesWorker from a Context and WorkerParameters.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdatePhonesWorker_AssistedFactory extends WorkerAssistedFactory<UpdatePhonesWorker> {
}
