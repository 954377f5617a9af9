/*
 * Builds RoutesDownloader objects from a TransportApi. get() asks the provider for the api on
 * every call and passes it to newInstance(), which calls the constructor directly, so this factory
 * never caches a downloader.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutesDownloader_Factory implements Factory<RoutesDownloader> {
  private Provider<TransportApi> apiProvider;

  public RoutesDownloader_Factory(Provider<TransportApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RoutesDownloader get() {
    return newInstance(apiProvider.get());
  }

  public static RoutesDownloader newInstance(TransportApi api) {
    return new RoutesDownloader(api);
  }
}
