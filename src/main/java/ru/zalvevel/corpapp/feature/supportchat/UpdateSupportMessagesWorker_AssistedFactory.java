/*
 * Assisted factory type through which UpdateSupportMessagesWorker is created from a context and
 * WorkerParameters.
 */
package ru.zalvevel.corpapp.feature.supportchat;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateSupportMessagesWorker_AssistedFactory extends WorkerAssistedFactory<UpdateSupportMessagesWorker> {
}
