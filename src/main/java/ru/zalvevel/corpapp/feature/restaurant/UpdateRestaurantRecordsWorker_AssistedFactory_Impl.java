/*
 * Implements the worker's assisted factory by passing the context and worker parameters, which
 * exist only when WorkManager creates the worker, to UpdateRestaurantRecordsWorker_Factory, which
 * adds the updater.
 */
package ru.zalvevel.corpapp.feature.restaurant;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateRestaurantRecordsWorker_AssistedFactory_Impl implements UpdateRestaurantRecordsWorker_AssistedFactory {
  private UpdateRestaurantRecordsWorker_Factory factory;

  /**
   * The factory given here serves every later create call.
   */
  public UpdateRestaurantRecordsWorker_AssistedFactory_Impl(UpdateRestaurantRecordsWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public UpdateRestaurantRecordsWorker create(Context appContext, WorkerParameters params) {
    return factory.createWorker(appContext, params);
  }
}
