/*
 * Creates UpdateNotificationsWorker instances from a runtime context and WorkerParameters plus a
 * NotificationsUpdater drawn from the provider at creation time; newInstance builds one from
 * values already in hand.
 */
package ru.zalvevel.corpapp.feature.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateNotificationsWorker_Factory {
  private final Provider<NotificationsUpdater> updaterProvider;

  public UpdateNotificationsWorker_Factory(Provider<NotificationsUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  public UpdateNotificationsWorker createWorker(Context context, WorkerParameters params) {
    // The updater is requested per worker, so each worker gets whatever instance the provider
    // returns at that moment.
    return newInstance(context, params, updaterProvider.get());
  }

  public static UpdateNotificationsWorker newInstance(Context context, WorkerParameters params,
      NotificationsUpdater updater) {
    return new UpdateNotificationsWorker(context, params, updater);
  }
}
