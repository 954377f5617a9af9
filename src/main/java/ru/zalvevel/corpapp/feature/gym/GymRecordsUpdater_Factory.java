/*
 * Supplies GymRecordsUpdater objects from the gym API, user storage, record DAO and a
 * GymPermissionChecker provider; get resolves each one and hands them to newInstance, which calls
 * the constructor in that order.
 */
package ru.zalvevel.corpapp.feature.gym;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GymRecordsUpdater_Factory implements Factory<GymRecordsUpdater> {
  private final Provider<GymApi> apiProvider;

  private final Provider<UserStorage> storageProvider;

  private final Provider<GymRecordDao> gymRecordDaoProvider;

  /**
   * A GymPermissionChecker is taken from this provider on every get call, so the updater receives
   * whatever instance the provider yields at that moment.
   */
  private final Provider<GymPermissionChecker> checkerProvider;

  public GymRecordsUpdater_Factory(Provider<GymApi> apiProvider,
      Provider<UserStorage> storageProvider, Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<GymPermissionChecker> checkerProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public GymRecordsUpdater get() {
    return newInstance(apiProvider.get(), storageProvider.get(), gymRecordDaoProvider.get(), checkerProvider.get());
  }

  /**
   * Static path for building an updater when the four dependencies are already at hand.
   */
  public static GymRecordsUpdater newInstance(GymApi api, UserStorage storage,
      GymRecordDao gymRecordDao, GymPermissionChecker checker) {
    return new GymRecordsUpdater(api, storage, gymRecordDao, checker);
  }
}
