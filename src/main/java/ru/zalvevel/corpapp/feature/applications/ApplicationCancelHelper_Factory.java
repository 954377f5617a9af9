/*
 * Supplies ApplicationCancelHelper instances to Dagger. get draws an ApplicationsApi,
 * ApplicationsUpdater, ApplicationsDao and UserStorage from their providers and passes them, in
 * that order, to newInstance, which calls the constructor.
 */
package ru.zalvevel.corpapp.feature.applications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApplicationCancelHelper_Factory implements Factory<ApplicationCancelHelper> {
  private Provider<ApplicationsApi> apiProvider;

  private Provider<ApplicationsUpdater> updaterProvider;

  private Provider<ApplicationsDao> daoProvider;

  private Provider<UserStorage> storageProvider;

  @Override
  public ApplicationCancelHelper get() {
    // The argument order must match ApplicationCancelHelper's constructor. The four have distinct
    // types, so a swap would fail to compile.
    return newInstance(apiProvider.get(), updaterProvider.get(), daoProvider.get(), storageProvider.get());
  }

  public static ApplicationCancelHelper newInstance(ApplicationsApi api, ApplicationsUpdater updater,
      ApplicationsDao dao, UserStorage storage) {
    return new ApplicationCancelHelper(api, updater, dao, storage);
  }
}
