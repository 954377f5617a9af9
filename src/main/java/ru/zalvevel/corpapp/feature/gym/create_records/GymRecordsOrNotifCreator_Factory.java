/*
 * Creates GymRecordsOrNotifCreator objects from five providers: GymApi, UserStorage, GymRecordDao,
 * MemoryStorage and Analytics. The static create stores them in a new factory. get asks each one
 * once and hands the values to newInstance, which passes them to the constructor in the same
 * order. Every get returns a new creator, and the factory keeps no reference to what it returns.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GymRecordsOrNotifCreator_Factory implements Factory<GymRecordsOrNotifCreator> {
  private final Provider<GymApi> gymApiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<GymRecordDao> gymRecordDaoProvider;

  private final Provider<MemoryStorage> memoryStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private; reached only through create, which takes the same five providers in the same order.
   */
  private GymRecordsOrNotifCreator_Factory(Provider<GymApi> gymApiProvider,
      Provider<UserStorage> userStorageProvider, Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<MemoryStorage> memoryStorageProvider, Provider<Analytics> analyticsProvider) {
    this.gymApiProvider = gymApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GymRecordsOrNotifCreator get() {
    // No caching: two calls to get build two separate creators, each with freshly requested
    // dependencies.
    return newInstance(gymApiProvider.get(), userStorageProvider.get(), gymRecordDaoProvider.get(), memoryStorageProvider.get(), analyticsProvider.get());
  }

  public static GymRecordsOrNotifCreator_Factory create(Provider<GymApi> gymApiProvider,
      Provider<UserStorage> userStorageProvider, Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<MemoryStorage> memoryStorageProvider, Provider<Analytics> analyticsProvider) {
    return new GymRecordsOrNotifCreator_Factory(gymApiProvider, userStorageProvider, gymRecordDaoProvider, memoryStorageProvider, analyticsProvider);
  }

  /**
   * Builds a creator from ready values, skipping the providers; get delegates to it.
   */
  public static GymRecordsOrNotifCreator newInstance(GymApi gymApi, UserStorage userStorage,
      GymRecordDao gymRecordDao, MemoryStorage memoryStorage, Analytics analytics) {
    return new GymRecordsOrNotifCreator(gymApi, userStorage, gymRecordDao, memoryStorage, analytics);
  }
}
