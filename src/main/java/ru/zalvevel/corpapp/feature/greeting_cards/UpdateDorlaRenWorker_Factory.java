/*
 * Builds UpdateDorlaRenWorker by combining two runtime values, the context and the
 * WorkerParameters, with a DorlaRenUpdater taken from the provider. createWorker reads the
 * provider on every call, so each worker receives whatever the provider returns at that moment.
 */
package ru.zalvevel.corpapp.feature.greeting_cards;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateDorlaRenWorker_Factory {
  private Provider<DorlaRenUpdater> updaterProvider;

  public UpdateDorlaRenWorker_Factory(Provider<DorlaRenUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  public UpdateDorlaRenWorker createWorker(Context appContext,
      WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, updaterProvider.get());
  }

  public static UpdateDorlaRenWorker newInstance(Context appContext,
      WorkerParameters workerParams, DorlaRenUpdater updater) {
    return new UpdateDorlaRenWorker(appContext, workerParams, updater);
  }
}
