/*
 * Declares the factory that builds UpdateDorlaRenWorker from a context and worker parameters.
 */
package ru.zalvevel.corpapp.feature.greeting_cards;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateDorlaRenWorker_AssistedFactory extends WorkerAssistedFactory<UpdateDorlaRenWorker> {
}
