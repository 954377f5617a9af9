/*
 * Creates a TransportRecordsUpdater from the transport API and the transport-record DAO. The
 * providers are stored at construction and resolved only when get runs, so building this factory
 * does not yet create either dependency.
 */
package ru.zalvevel.corpapp.feature.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordsUpdater_Factory implements Factory<TransportRecordsUpdater> {
  private final Provider<TransportApi> apiProvider;

  private final Provider<TransportRecordDao> daoProvider;

  public TransportRecordsUpdater_Factory(Provider<TransportApi> apiProvider,
      Provider<TransportRecordDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public TransportRecordsUpdater get() {
    // The API provider is resolved before the DAO provider, in the parameter order of newInstance.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static TransportRecordsUpdater newInstance(TransportApi api,
      TransportRecordDao transportRecordDao) {
    return new TransportRecordsUpdater(api, transportRecordDao);
  }
}
