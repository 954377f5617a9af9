/*
 * Implements the assisted factory by delegating each create call to
 * UpdateSupportMessagesWorker_Factory, passing the context and worker parameters unchanged.
 */
package ru.zalvevel.corpapp.feature.supportchat;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateSupportMessagesWorker_AssistedFactory_Impl implements UpdateSupportMessagesWorker_AssistedFactory {
  private UpdateSupportMessagesWorker_Factory workerFactory;

  public UpdateSupportMessagesWorker_AssistedFactory_Impl(UpdateSupportMessagesWorker_Factory workerFactory) {
    this.workerFactory = workerFactory;
  }

  @Override
  public UpdateSupportMessagesWorker create(Context context, WorkerParameters workerParameters) {
    // The worker factory adds the injected MessagesUpdater, so each call yields a new worker.
    return workerFactory.get(context, workerParameters);
  }
}
