/*
 * Builds UpdateBalanceWorker objects by combining the two run-time arguments with a
 * BalanceItemsSource taken from the dependency graph. get supplies the source and newInstance
 * calls the constructor.
 */
package ru.zalvevel.corpapp.feature.balance;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateBalanceWorker_Factory {
  private final Provider<BalanceItemsSource> balanceItemsSourceProvider;

  public UpdateBalanceWorker_Factory(Provider<BalanceItemsSource> balanceItemsSourceProvider) {
    this.balanceItemsSourceProvider = balanceItemsSourceProvider;
  }

  public UpdateBalanceWorker get(Context context, WorkerParameters workerParams) {
    // The provider is asked on every call, so one factory can build many workers. Each worker gets
    // whatever instance the provider returns at that moment.
    return newInstance(context, workerParams, balanceItemsSourceProvider.get());
  }

  public static UpdateBalanceWorker newInstance(Context context, WorkerParameters workerParams,
      BalanceItemsSource balanceItemsSource) {
    return new UpdateBalanceWorker(context, workerParams, balanceItemsSource);
  }
}
