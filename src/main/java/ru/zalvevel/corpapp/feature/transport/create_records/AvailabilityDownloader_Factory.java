/*
 * Creates an AvailabilityDownloader from the transport API and an InMemoryStore, resolving both
 * providers on every get call.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.feature.transport.InMemoryStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailabilityDownloader_Factory implements Factory<AvailabilityDownloader> {
  private final Provider<TransportApi> apiProvider;

  private final Provider<InMemoryStore> storeProvider;

  public AvailabilityDownloader_Factory(Provider<TransportApi> apiProvider,
      Provider<InMemoryStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AvailabilityDownloader get() {
    // CalendarItemsSource and CreateTransportRecordsViewModel also take an InMemoryStore. Whether
    // this downloader shares it with them depends on the store binding's scope, since each
    // provider call is separate.
    return newInstance(apiProvider.get(), storeProvider.get());
  }

  public static AvailabilityDownloader newInstance(TransportApi api, InMemoryStore store) {
    return new AvailabilityDownloader(api, store);
  }
}
