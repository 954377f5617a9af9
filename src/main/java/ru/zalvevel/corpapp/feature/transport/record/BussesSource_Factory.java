/*
 * Supplies BussesSource through the Factory interface, so a graph can obtain one by calling get.
 * The factory holds three providers: TransportApi, TransportStorage and CurrentDateWrapper. create
 * builds the factory from those providers, and newInstance builds a BussesSource from values
 * already in hand.
 */
package ru.zalvevel.corpapp.feature.transport.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BussesSource_Factory implements Factory<BussesSource> {
  private Provider<TransportApi> apiProvider;

  private Provider<TransportStorage> storageProvider;

  private Provider<CurrentDateWrapper> wrapperProvider;

  public BussesSource_Factory(Provider<TransportApi> apiProvider,
      Provider<TransportStorage> storageProvider, Provider<CurrentDateWrapper> wrapperProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.wrapperProvider = wrapperProvider;
  }

  public static BussesSource_Factory create(Provider<TransportApi> apiProvider,
      Provider<TransportStorage> storageProvider, Provider<CurrentDateWrapper> wrapperProvider) {
    return new BussesSource_Factory(apiProvider, storageProvider, wrapperProvider);
  }

  @Override
  public BussesSource get() {
    // Asks each provider once and constructs a new BussesSource on every call; this factory caches
    // nothing.
    return newInstance(apiProvider.get(), storageProvider.get(), wrapperProvider.get());
  }

  /**
   * Argument order matches the BussesSource constructor: api, then storage, then wrapper.
   */
  public static BussesSource newInstance(TransportApi api, TransportStorage storage,
      CurrentDateWrapper wrapper) {
    return new BussesSource(api, storage, wrapper);
  }
}
