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
  private Provider<InMemoryStore> storeProvider;

  @Override
  public StationsMapSource get() {
    return newInstance(storeProvider.get());
  }

  public static StationsMapSource newInstance(InMemoryStore store) {
    return new StationsMapSource(store);
  }
}
