/*
 * Builds UpdateAddShiftsRecordsWorker by joining the context and worker parameters given at run
 * time with a BrileVelRecordsUpdater taken from a provider.
 */
package ru.zalvevel.corpapp.feature.addition_shifts;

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
    "rawtypes"
})
public final class UpdateAddShiftsRecordsWorker_Factory {
  private Provider<BrileVelRecordsUpdater> updaterProvider;

  public UpdateAddShiftsRecordsWorker get(Context context, WorkerParameters params) {
    // The updater provider is read once per worker built, so the worker receives whatever instance
    // the provider yields at that moment.
    return newInstance(context, params, updaterProvider.get());
  }

  // Static path for callers that already hold an updater; the argument order must match the
  // worker's constructor.
  public static UpdateAddShiftsRecordsWorker newInstance(Context context, WorkerParameters params,
      BrileVelRecordsUpdater updater) {
    return new UpdateAddShiftsRecordsWorker(context, params, updater);
  }
}
