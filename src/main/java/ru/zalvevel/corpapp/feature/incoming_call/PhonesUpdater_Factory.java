/*
 * Factory for PhonesUpdater that takes its API client, phones DAO and incoming-call storage from
 * three providers. get resolves all three on every call and constructs a new PhonesUpdater each
 * time. newInstance does the same from values the caller already holds.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonesUpdater_Factory implements Factory<PhonesUpdater> {
  private final Provider<CommonApi> apiProvider;

  private final Provider<PhonesDao> daoProvider;

  private final Provider<IncomingCallStorage> storageProvider;

  public PhonesUpdater_Factory(Provider<CommonApi> apiProvider, Provider<PhonesDao> daoProvider,
      Provider<IncomingCallStorage> storageProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PhonesUpdater get() {
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get());
  }

  /**
   * Argument order matches the PhonesUpdater constructor: API, then DAO, then storage.
   */
  public static PhonesUpdater newInstance(CommonApi api, PhonesDao dao,
      IncomingCallStorage storage) {
    return new PhonesUpdater(api, dao, storage);
  }
}
