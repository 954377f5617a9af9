/*
 * Marks the assisted factory through which the androidx.hilt.work integration creates
 * UploadPushTokenWorker instances.
 */
package ru.zalvevel.corpapp.feature.push_services;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadPushTokenWorker_AssistedFactory extends WorkerAssistedFactory<UploadPushTokenWorker> {}
