/*
 * Implements the worker assisted factory by handing the runtime context and WorkerParameters to
 * UpdateNotificationsWorker_Factory.createWorker, which adds the NotificationsUpdater from its
 * provider.
 */
package ru.zalvevel.corpapp.feature.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateNotificationsWorker_AssistedFactory_Impl implements UpdateNotificationsWorker_AssistedFactory {
  private final UpdateNotificationsWorker_Factory delegateFactory;

  UpdateNotificationsWorker_AssistedFactory_Impl(
      UpdateNotificationsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateNotificationsWorker create(Context context, WorkerParameters parameters) {
    // A new worker is returned on each call.
    return delegateFactory.createWorker(context, parameters);
  }
}
