package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

/**
 * Each get constructs a new NorleTiaListUpdater from the current api and user storage providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorleTiaListUpdater_Factory implements Factory<NorleTiaListUpdater> {
  private Provider<NorleTiaApi> apiProvider;

  private Provider<UserStorage> storageProvider;

  public NorleTiaListUpdater_Factory(Provider<NorleTiaApi> apiProvider,
      Provider<UserStorage> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public NorleTiaListUpdater get() {
    return newInstance(apiProvider.get(), storageProvider.get());
  }

  /**
   * Takes UserStorage, not NorleTiaStorage. The argument order follows the NorleTiaListUpdater
   * constructor.
   */
  public static NorleTiaListUpdater newInstance(NorleTiaApi api, UserStorage storage) {
    return new NorleTiaListUpdater(api, storage);
  }
}
