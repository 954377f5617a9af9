/*
 * Supplies GymPermissionChecker objects from five providers: the gym API, gym storage, two gym
 * DAOs and analytics. get reads every provider and passes the results to newInstance, which calls
 * the constructor with the arguments in that same order. newInstance can also be called directly
 * by code that already holds all five dependencies.
 */
package ru.zalvevel.corpapp.feature.gym;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GymPermissionChecker_Factory implements Factory<GymPermissionChecker> {
  private final Provider<GymApi> apiProvider;

  private final Provider<GymStorage> storageProvider;

  private final Provider<GymDao> gymDaoProvider;

  private final Provider<GymRecordDao> gymRecordDaoProvider;

  private final Provider<Analytics> analyticsProvider;

  public GymPermissionChecker_Factory(Provider<GymApi> apiProvider,
      Provider<GymStorage> storageProvider, Provider<GymDao> gymDaoProvider,
      Provider<GymRecordDao> gymRecordDaoProvider, Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.gymDaoProvider = gymDaoProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GymPermissionChecker get() {
    return newInstance(apiProvider.get(), storageProvider.get(), gymDaoProvider.get(), gymRecordDaoProvider.get(), analyticsProvider.get());
  }

  /**
   * Static so that code holding the dependencies already can build a checker without going through
   * any provider.
   */
  public static GymPermissionChecker newInstance(GymApi api, GymStorage storage, GymDao gymDao,
      GymRecordDao gymRecordDao, Analytics analytics) {
    return new GymPermissionChecker(api, storage, gymDao, gymRecordDao, analytics);
  }
}
