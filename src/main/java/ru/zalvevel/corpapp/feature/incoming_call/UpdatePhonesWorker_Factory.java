/*
 * Builds UpdatePhonesWorker from a caller-supplied Context and WorkerParameters plus a
 * PhonesUpdater taken from the stored provider; callers reach it through
 * UpdatePhonesWorker_AssistedFactory_Impl, since it is not a plain Factory.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePhonesWorker_Factory {
  private final Provider<PhonesUpdater> updaterProvider;

  public UpdatePhonesWorker_Factory(Provider<PhonesUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  /**
   * Each call reads the provider again, so each worker gets whatever PhonesUpdater the binding
   * yields at that moment.
   */
  public UpdatePhonesWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, updaterProvider.get());
  }

  public static UpdatePhonesWorker newInstance(Context context, WorkerParameters params,
      PhonesUpdater updater) {
    return new UpdatePhonesWorker(context, params, updater);
  }
}
