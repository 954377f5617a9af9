/*
 * Builds UpdateEmployersWorker from two runtime values, the Context and the WorkerParameters, plus
 * an EmployersUpdater pulled from its provider. It exposes createWorker instead of get() because
 * the context and parameters arrive with each call.
 */
package ru.zalvevel.corpapp.feature.employers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateEmployersWorker_Factory {
  private final Provider<EmployersUpdater> updaterProvider;

  public UpdateEmployersWorker_Factory(Provider<EmployersUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  public UpdateEmployersWorker createWorker(Context context, WorkerParameters workerParams) {
    // Each worker gets its own updater lookup, so whether workers share an updater depends on that
    // updater's binding.
    return newInstance(context, workerParams, updaterProvider.get());
  }

  public static UpdateEmployersWorker newInstance(Context context, WorkerParameters workerParams,
      EmployersUpdater updater) {
    return new UpdateEmployersWorker(context, workerParams, updater);
  }
}
