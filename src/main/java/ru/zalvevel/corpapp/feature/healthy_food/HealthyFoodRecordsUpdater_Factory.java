/*
 * Builds HealthyFoodRecordsUpdater objects from three providers: API, healthy-food DAO and token
 * storage. Each get() queries all three in order and returns a new updater. newInstance does the
 * same with objects the caller already holds.
 */
package ru.zalvevel.corpapp.feature.healthy_food;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthyFoodRecordsUpdater_Factory implements Factory<HealthyFoodRecordsUpdater> {
  private final Provider<SimaTeamApi> apiProvider;

  private final Provider<HealthyFoodDao> healthyFoodDaoProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  /**
   * Only stores the providers. No dependency is fetched until get runs.
   */
  public HealthyFoodRecordsUpdater_Factory(Provider<SimaTeamApi> apiProvider,
      Provider<HealthyFoodDao> healthyFoodDaoProvider,
      Provider<TokensStorage> tokensStorageProvider) {
    this.apiProvider = apiProvider;
    this.healthyFoodDaoProvider = healthyFoodDaoProvider;
    this.tokensStorageProvider = tokensStorageProvider;
  }

  @Override
  public HealthyFoodRecordsUpdater get() {
    // One provider call per argument, in constructor order, and a new updater on every call.
    return newInstance(apiProvider.get(), healthyFoodDaoProvider.get(), tokensStorageProvider.get());
  }

  /**
   * Direct construction with caller-supplied objects, with no provider involved.
   */
  public static HealthyFoodRecordsUpdater newInstance(SimaTeamApi api,
      HealthyFoodDao healthyFoodDao, TokensStorage tokensStorage) {
    return new HealthyFoodRecordsUpdater(api, healthyFoodDao, tokensStorage);
  }
}
