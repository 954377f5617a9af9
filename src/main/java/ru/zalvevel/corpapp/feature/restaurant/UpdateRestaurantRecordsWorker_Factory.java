/*
 * Builds UpdateRestaurantRecordsWorker by combining the app context and worker parameters supplied
 * at creation with a RestaurantRecordsUpdater taken from the provider held since construction.
 */
package ru.zalvevel.corpapp.feature.restaurant;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRestaurantRecordsWorker_Factory {
  private Provider<RestaurantRecordsUpdater> updaterProvider;

  public UpdateRestaurantRecordsWorker_Factory(Provider<RestaurantRecordsUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  /**
   * Constructor-only path: the caller must pass the updater by hand, unlike createWorker.
   */
  public static UpdateRestaurantRecordsWorker newInstance(Context appContext,
      WorkerParameters params, RestaurantRecordsUpdater updater) {
    return new UpdateRestaurantRecordsWorker(appContext, params, updater);
  }

  /**
   * Asks the provider on each call, so each worker gets whatever updater the provider returns at
   * that moment, shared or new by its scope.
   */
  public UpdateRestaurantRecordsWorker createWorker(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, updaterProvider.get());
  }
}
