/*
 * Implements the worker's assisted factory by passing the Context and WorkerParameters given at
 * creation straight to UploadPushTokenWorker_Factory.get, which adds the uploader.
 */
package ru.zalvevel.corpapp.feature.push_services;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UploadPushTokenWorker_AssistedFactory_Impl implements UploadPushTokenWorker_AssistedFactory {
  private final UploadPushTokenWorker_Factory factory;

  UploadPushTokenWorker_AssistedFactory_Impl(UploadPushTokenWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public UploadPushTokenWorker create(Context context, WorkerParameters workerParameters) {
    return factory.get(context, workerParameters);
  }
}
