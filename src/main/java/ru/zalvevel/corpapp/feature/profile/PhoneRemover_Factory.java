/*
 * Supplies PhoneRemover objects for Dagger: get resolves the API, profile DAO, user storage and
 * analytics providers in that order and passes the results to newInstance, which calls the
 * PhoneRemover constructor. A new PhoneRemover is built on each get, and the static create builds
 * the factory from the four providers.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneRemover_Factory implements Factory<PhoneRemover> {
  private Provider<UserApi> apiProvider;

  private Provider<ProfileDao> daoProvider;

  private Provider<UserStorage> storageProvider;

  private Provider<Analytics> analyticsProvider;

  public PhoneRemover_Factory(Provider<UserApi> apiProvider, Provider<ProfileDao> daoProvider,
      Provider<UserStorage> storageProvider, Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor; the arguments must follow the same order that get later passes
   * to newInstance.
   */
  public static PhoneRemover_Factory create(Provider<UserApi> apiProvider,
      Provider<ProfileDao> daoProvider, Provider<UserStorage> storageProvider,
      Provider<Analytics> analyticsProvider) {
    return new PhoneRemover_Factory(apiProvider, daoProvider, storageProvider, analyticsProvider);
  }

  @Override
  public PhoneRemover get() {
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get(), analyticsProvider.get());
  }

  /**
   * Builds a PhoneRemover from ready dependencies without any provider.
   */
  public static PhoneRemover newInstance(UserApi api, ProfileDao dao, UserStorage storage,
      Analytics analytics) {
    return new PhoneRemover(api, dao, storage, analytics);
  }
}
