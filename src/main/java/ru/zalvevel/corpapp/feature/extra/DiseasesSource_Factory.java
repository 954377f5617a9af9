/*
 * Builds DiseasesSource objects for Dagger from six providers: a user API, four DAOs (user,
 * transport, food and gym records) and a current-date wrapper. The constructor or the static
 * create method only stores the providers. Each get call pulls one value from every provider and
 * passes them, in parameter order, to newInstance, which calls the DiseasesSource constructor.
 * This class caches nothing, so whether two DiseasesSource objects share a DAO depends only on how
 * each provider is scoped.
 */
package ru.zalvevel.corpapp.feature.extra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DiseasesSource_Factory implements Factory<DiseasesSource> {
  private Provider<UserApi> userApiProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<TransportRecordDao> transportRecordDaoProvider;

  private Provider<FoodRecordDao> foodRecordDaoProvider;

  private Provider<GymRecordDao> gymRecordDaoProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public DiseasesSource_Factory(Provider<UserApi> userApiProvider,
      Provider<UserDao> userDaoProvider, Provider<TransportRecordDao> transportRecordDaoProvider,
      Provider<FoodRecordDao> foodRecordDaoProvider, Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    // Nothing is resolved here; a provider is first called in get, so a bad binding fails when an
    // instance is requested, not when the factory is built.
    this.userApiProvider = userApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.transportRecordDaoProvider = transportRecordDaoProvider;
    this.foodRecordDaoProvider = foodRecordDaoProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  /**
   * Has the same effect as the constructor and checks nothing, so a null provider only fails when
   * get dereferences it.
   */
  public static DiseasesSource_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserDao> userDaoProvider, Provider<TransportRecordDao> transportRecordDaoProvider,
      Provider<FoodRecordDao> foodRecordDaoProvider, Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new DiseasesSource_Factory(userApiProvider, userDaoProvider, transportRecordDaoProvider, foodRecordDaoProvider, gymRecordDaoProvider, currentDateWrapperProvider);
  }

  @Override
  public DiseasesSource get() {
    // The six providers have six different types, so a mix-up in this argument order would not
    // compile.
    return newInstance(userApiProvider.get(), userDaoProvider.get(), transportRecordDaoProvider.get(), foodRecordDaoProvider.get(), gymRecordDaoProvider.get(), currentDateWrapperProvider.get());
  }

  /**
   * Lets a caller that already holds all six dependencies build an instance without any providers.
   */
  public static DiseasesSource newInstance(UserApi userApi, UserDao userDao,
      TransportRecordDao transportRecordDao, FoodRecordDao foodRecordDao,
      GymRecordDao gymRecordDao, CurrentDateWrapper currentDateWrapper) {
    return new DiseasesSource(userApi, userDao, transportRecordDao, foodRecordDao, gymRecordDao, currentDateWrapper);
  }
}
