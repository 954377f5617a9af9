/*
 * Implements the worker assisted factory by passing the context and WorkerParameters supplied at
 * creation to UpdateMeetingRecordsWorker_Factory.createWorker, which adds the
 * MeetingRecordsUpdater from its provider.
 */
package ru.zalvevel.corpapp.feature.meeting;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateMeetingRecordsWorker_AssistedFactory_Impl implements UpdateMeetingRecordsWorker_AssistedFactory {
  private final UpdateMeetingRecordsWorker_Factory delegateFactory;

  UpdateMeetingRecordsWorker_AssistedFactory_Impl(
      UpdateMeetingRecordsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateMeetingRecordsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.createWorker(context, parameters);
  }
}
