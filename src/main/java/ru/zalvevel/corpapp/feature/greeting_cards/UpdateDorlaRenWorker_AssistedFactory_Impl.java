/*
 * Fulfils UpdateDorlaRenWorker_AssistedFactory by forwarding each create(context, params) call
 * unchanged to UpdateDorlaRenWorker_Factory.createWorker, which adds the updater dependency.
 */
package ru.zalvevel.corpapp.feature.greeting_cards;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateDorlaRenWorker_AssistedFactory_Impl implements UpdateDorlaRenWorker_AssistedFactory {
  /**
   * Set once by the package-private constructor and afterwards only read.
   */
  private UpdateDorlaRenWorker_Factory delegateFactory;

  UpdateDorlaRenWorker_AssistedFactory_Impl(UpdateDorlaRenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateDorlaRenWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.createWorker(context, workerParameters);
  }
}
