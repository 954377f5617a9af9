/*
 * Supplies PhoneChanger instances. It holds one provider per constructor dependency: UserApi,
 * ProfileDao, CommonStorage, UserStorage and Analytics. get resolves all five and passes them to
 * the constructor in that order. The static newInstance builds a PhoneChanger from values the
 * caller already holds.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneChanger_Factory implements Factory<PhoneChanger> {
  private final Provider<UserApi> userApi;

  private final Provider<ProfileDao> profileDao;

  private final Provider<CommonStorage> commonStorage;

  private final Provider<UserStorage> userStorage;

  private final Provider<Analytics> analytics;

  public PhoneChanger_Factory(Provider<UserApi> userApi, Provider<ProfileDao> profileDao,
      Provider<CommonStorage> commonStorage, Provider<UserStorage> userStorage,
      Provider<Analytics> analytics) {
    this.userApi = userApi;
    this.profileDao = profileDao;
    this.commonStorage = commonStorage;
    this.userStorage = userStorage;
    this.analytics = analytics;
  }

  /**
   * Returns a new PhoneChanger on every call. Whether the five dependencies are shared between
   * calls depends on how their providers are bound, not on this class.
   */
  @Override
  public PhoneChanger get() {
    return newInstance(userApi.get(), profileDao.get(), commonStorage.get(), userStorage.get(), analytics.get());
  }

  public static PhoneChanger newInstance(UserApi userApi, ProfileDao profileDao,
      CommonStorage commonStorage, UserStorage userStorage, Analytics analytics) {
    return new PhoneChanger(userApi, profileDao, commonStorage, userStorage, analytics);
  }
}
