/*
 * Implements the assisted factory by forwarding each create call to UpdateBalanceWorker_Factory.
 * It passes the run-time Context and WorkerParameters through unchanged.
 */
package ru.zalvevel.corpapp.feature.balance;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateBalanceWorker_AssistedFactory_Impl implements UpdateBalanceWorker_AssistedFactory {
  private final UpdateBalanceWorker_Factory delegateFactory;

  UpdateBalanceWorker_AssistedFactory_Impl(UpdateBalanceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateBalanceWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, and it also draws a fresh BalanceItemsSource from the
    // delegate's provider.
    return delegateFactory.get(context, parameters);
  }
}
