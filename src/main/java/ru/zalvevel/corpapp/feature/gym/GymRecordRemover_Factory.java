/*
 * Supplies GymRecordRemover objects; get reads the gym API, user storage, record DAO and analytics
 * providers and passes them to newInstance, which calls the constructor with the arguments in that
 * order.
 */
package ru.zalvevel.corpapp.feature.gym;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GymRecordRemover_Factory implements Factory<GymRecordRemover> {
  private final Provider<GymApi> apiProvider;

  /**
   * This provider yields UserStorage, not the GymStorage that the permission checker factory takes
   * under the same field name.
   */
  private final Provider<UserStorage> storageProvider;

  private final Provider<GymRecordDao> gymRecordDaoProvider;

  private final Provider<Analytics> analyticsProvider;

  public GymRecordRemover_Factory(Provider<GymApi> apiProvider,
      Provider<UserStorage> storageProvider, Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GymRecordRemover get() {
    return newInstance(apiProvider.get(), storageProvider.get(), gymRecordDaoProvider.get(), analyticsProvider.get());
  }

  public static GymRecordRemover newInstance(GymApi api, UserStorage storage,
      GymRecordDao gymRecordDao, Analytics analytics) {
    return new GymRecordRemover(api, storage, gymRecordDao, analytics);
  }
}
