/*
 * Builds a CorrectionSlotsSource from the transport API, TransportStorage and CurrentDateWrapper.
 * The three providers are kept from construction. get resolves them in that order on every call
 * and passes them to newInstance, which calls the constructor directly.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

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
public final class CorrectionSlotsSource_Factory implements Factory<CorrectionSlotsSource> {
  private final Provider<TransportApi> apiProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public CorrectionSlotsSource_Factory(Provider<TransportApi> apiProvider,
      Provider<TransportStorage> transportStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.apiProvider = apiProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public CorrectionSlotsSource get() {
    // Nothing is cached here, so two get calls produce two separate sources.
    return newInstance(apiProvider.get(), transportStorageProvider.get(), currentDateWrapperProvider.get());
  }

  /**
   * Callers that already hold the three dependencies can build a source here without going through
   * providers.
   */
  public static CorrectionSlotsSource newInstance(TransportApi api,
      TransportStorage transportStorage, CurrentDateWrapper currentDateWrapper) {
    return new CorrectionSlotsSource(api, transportStorage, currentDateWrapper);
  }
}
