/*
 * Supplies ApplicationsUpdater instances to Dagger. create or the constructor captures four
 * providers. Each get then draws an ApplicationsApi, UserStorage, ApplicationsDao and
 * CurrentDateWrapper and passes them to the constructor through newInstance.
 */
package ru.zalvevel.corpapp.feature.applications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApplicationsUpdater_Factory implements Factory<ApplicationsUpdater> {
  private Provider<ApplicationsApi> apiProvider;

  private Provider<UserStorage> storageProvider;

  private Provider<ApplicationsDao> daoProvider;

  private Provider<CurrentDateWrapper> wrapperProvider;

  public ApplicationsUpdater_Factory(Provider<ApplicationsApi> apiProvider,
      Provider<UserStorage> storageProvider, Provider<ApplicationsDao> daoProvider,
      Provider<CurrentDateWrapper> wrapperProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.daoProvider = daoProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Static equivalent of the constructor. It builds only the factory, and no provider is read
   * until get.
   */
  public static ApplicationsUpdater_Factory create(Provider<ApplicationsApi> apiProvider,
      Provider<UserStorage> storageProvider, Provider<ApplicationsDao> daoProvider,
      Provider<CurrentDateWrapper> wrapperProvider) {
    return new ApplicationsUpdater_Factory(apiProvider, storageProvider, daoProvider, wrapperProvider);
  }

  @Override
  public ApplicationsUpdater get() {
    // Each call invokes every provider anew, so whether two updaters share a dependency is decided
    // by those providers' bindings, not here.
    return newInstance(apiProvider.get(), storageProvider.get(), daoProvider.get(), wrapperProvider.get());
  }

  /**
   * Lets callers build an updater from explicit values without going through providers.
   */
  public static ApplicationsUpdater newInstance(ApplicationsApi api, UserStorage storage,
      ApplicationsDao dao, CurrentDateWrapper wrapper) {
    return new ApplicationsUpdater(api, storage, dao, wrapper);
  }
}
