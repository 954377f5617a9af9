/*
 * Implements UpdatePhonesWorker_AssistedFactory by forwarding the Context and WorkerParameters
 * supplied at work time to UpdatePhonesWorker_Factory.get, which adds a PhonesUpdater from its
 * provider.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdatePhonesWorker_AssistedFactory_Impl implements UpdatePhonesWorker_AssistedFactory {
  private final UpdatePhonesWorker_Factory delegateFactory;

  UpdatePhonesWorker_AssistedFactory_Impl(UpdatePhonesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdatePhonesWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }
}
