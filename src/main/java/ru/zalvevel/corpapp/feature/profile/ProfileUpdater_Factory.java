/*
 * Supplies ProfileUpdater objects for Dagger: get resolves the employees API, profile DAO, user
 * storage and shortcuts updater providers, in that order, and passes them to newInstance, which
 * calls the ProfileUpdater constructor. Each get builds a new ProfileUpdater.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUpdater_Factory implements Factory<ProfileUpdater> {
  private Provider<EmployeesApi> apiProvider;

  private Provider<ProfileDao> daoProvider;

  private Provider<UserStorage> storageProvider;

  private Provider<ShortcutsUpdater> updaterProvider;

  /**
   * Has no static create counterpart; this constructor is the only way to build the factory.
   */
  public ProfileUpdater_Factory(Provider<EmployeesApi> apiProvider, Provider<ProfileDao> daoProvider,
      Provider<UserStorage> storageProvider, Provider<ShortcutsUpdater> updaterProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public ProfileUpdater get() {
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get(), updaterProvider.get());
  }

  /**
   * Static path for building a ProfileUpdater from ready dependencies.
   */
  public static ProfileUpdater newInstance(EmployeesApi api, ProfileDao dao, UserStorage storage,
      ShortcutsUpdater updater) {
    return new ProfileUpdater(api, dao, storage, updater);
  }
}
