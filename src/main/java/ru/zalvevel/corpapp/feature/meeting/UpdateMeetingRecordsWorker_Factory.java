/*
 * Builds UpdateMeetingRecordsWorker from a runtime context and WorkerParameters plus a
 * MeetingRecordsUpdater from a provider. It does not implement Dagger's Factory, since two of the
 * arguments are known only when the worker is created.
 */
package ru.zalvevel.corpapp.feature.meeting;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMeetingRecordsWorker_Factory {
  private final Provider<MeetingRecordsUpdater> updaterProvider;

  public UpdateMeetingRecordsWorker_Factory(Provider<MeetingRecordsUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  public UpdateMeetingRecordsWorker createWorker(Context context, WorkerParameters parameters) {
    // Each worker asks the provider again, so workers share an updater only if that binding is
    // scoped.
    return newInstance(context, parameters, updaterProvider.get());
  }

  public static UpdateMeetingRecordsWorker newInstance(Context context, WorkerParameters params,
      MeetingRecordsUpdater updater) {
    return new UpdateMeetingRecordsWorker(context, params, updater);
  }
}
