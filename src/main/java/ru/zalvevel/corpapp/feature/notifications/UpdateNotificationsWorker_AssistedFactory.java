/*
 * Assisted factory type for UpdateNotificationsWorker, adding nothing to WorkerAssistedFactory
 * beyond fixing the worker type.
 */
package ru.zalvevel.corpapp.feature.notifications;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateNotificationsWorker_AssistedFactory extends
    WorkerAssistedFactory<UpdateNotificationsWorker> {
}
