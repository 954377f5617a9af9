/*
 * Builds StationsMapSource objects around the transport InMemoryStore. The final provider is set
 * once, through the constructor or create(). get() resolves it on every call and passes the store
 * to newInstance(), which invokes the constructor, so no map source is cached here.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.feature.transport.InMemoryStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StationsMapSource_Factory implements Factory<StationsMapSource> {
  private final Provider<InMemoryStore> storeProvider;

  public StationsMapSource_Factory(Provider<InMemoryStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static StationsMapSource_Factory create(Provider<InMemoryStore> storeProvider) {
    return new StationsMapSource_Factory(storeProvider);
  }

  @Override
  public StationsMapSource get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Usable on its own when a store is already at hand and no provider is needed.
   */
  public static StationsMapSource newInstance(InMemoryStore store) {
    return new StationsMapSource(store);
  }
}
