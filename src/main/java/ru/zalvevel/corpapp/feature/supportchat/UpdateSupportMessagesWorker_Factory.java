/*
 * Builds UpdateSupportMessagesWorker objects by combining two runtime values, a context and
 * WorkerParameters, with a MessagesUpdater taken from the stored provider.
 */
package ru.zalvevel.corpapp.feature.supportchat;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateSupportMessagesWorker_Factory {
  private Provider<MessagesUpdater> updaterProvider;

  public UpdateSupportMessagesWorker_Factory(Provider<MessagesUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  /**
   * Unlike a plain Factory, get takes the runtime arguments. The updater is fetched on each call,
   * and the order context, parameters, updater matches the worker constructor.
   */
  public UpdateSupportMessagesWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(context, workerParameters, updaterProvider.get());
  }

  public static UpdateSupportMessagesWorker newInstance(Context context,
      WorkerParameters workerParams, MessagesUpdater updater) {
    return new UpdateSupportMessagesWorker(context, workerParams, updater);
  }
}
