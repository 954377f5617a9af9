/*
 * Builds BalanceItemsSource objects from three providers: the user API, the balance storage and
 * the current-date wrapper. get takes one value from each provider in that order and passes them
 * to newInstance, which calls the constructor directly. newInstance can also be called by hand
 * with ready-made arguments.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceItemsSource_Factory implements Factory<BalanceItemsSource> {
  private final Provider<UserApi> apiProvider;

  private final Provider<BalanceStorage> storageProvider;

  private final Provider<CurrentDateWrapper> wrapperProvider;

  public BalanceItemsSource_Factory(Provider<UserApi> apiProvider,
      Provider<BalanceStorage> storageProvider, Provider<CurrentDateWrapper> wrapperProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public BalanceItemsSource get() {
    // Every provider is asked again on each call, and this factory keeps no instance of its own,
    // so whether sources are shared depends only on how the providers are bound.
    return newInstance(apiProvider.get(), storageProvider.get(), wrapperProvider.get());
  }

  public static BalanceItemsSource newInstance(UserApi api, BalanceStorage storage,
      CurrentDateWrapper wrapper) {
    return new BalanceItemsSource(api, storage, wrapper);
  }
}
