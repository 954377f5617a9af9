/*
 * Implements the worker's assisted factory by passing create's context and parameters straight on
 * to UpdateAddShiftsRecordsWorker_Factory.get, which adds the updater.
 */
package ru.zalvevel.corpapp.feature.addition_shifts;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateAddShiftsRecordsWorker_AssistedFactory_Impl implements UpdateAddShiftsRecordsWorker_AssistedFactory {
  /**
   * Every create call goes through this factory, which fills in the dependency that is not passed
   * at run time.
   */
  private UpdateAddShiftsRecordsWorker_Factory delegateFactory;

  @Override
  public UpdateAddShiftsRecordsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }
}
