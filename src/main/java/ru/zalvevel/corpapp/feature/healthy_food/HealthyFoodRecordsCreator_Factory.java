/*
 * Produces HealthyFoodRecordsCreator objects by fetching seven dependencies from providers and
 * passing them to the constructor in a fixed order. The factory holds only those providers. Each
 * get() call queries every provider once and uses new, so it always returns a distinct creator.
 * newInstance is the same construction with caller-supplied objects instead of providers.
 */
package ru.zalvevel.corpapp.feature.healthy_food;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthyFoodRecordsCreator_Factory implements Factory<HealthyFoodRecordsCreator> {
  /**
   * The seven fields are listed in the same order as the HealthyFoodRecordsCreator constructor
   * parameters.
   */
  private final Provider<SimaTeamApi> apiProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<HealthyFoodDao> healthyFoodDaoProvider;

  /**
   * The creator receives a HealthyFoodRecordsUpdater as a dependency, so that updater must be
   * obtainable whenever a creator is built.
   */
  private final Provider<HealthyFoodRecordsUpdater> updaterProvider;

  /**
   * A single Scheduler is taken here, unlike the view-model factories, which take separate io and
   * main schedulers.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the providers. Nothing is fetched until get is called, so a dependency that cannot
   * be built surfaces at get time rather than here.
   */
  public HealthyFoodRecordsCreator_Factory(Provider<SimaTeamApi> apiProvider,
      Provider<TokensStorage> tokensStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider, Provider<HealthyFoodDao> healthyFoodDaoProvider,
      Provider<HealthyFoodRecordsUpdater> updaterProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.userDaoProvider = userDaoProvider;
    this.healthyFoodDaoProvider = healthyFoodDaoProvider;
    this.updaterProvider = updaterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HealthyFoodRecordsCreator get() {
    // Every argument comes from a fresh provider call made in parameter order. If any provider
    // throws, no creator is built.
    return newInstance(apiProvider.get(), tokensStorageProvider.get(), userStorageProvider.get(), userDaoProvider.get(), healthyFoodDaoProvider.get(), updaterProvider.get(), schedulerProvider.get());
  }

  /**
   * Builds a creator from objects the caller already holds, without consulting any provider.
   */
  public static HealthyFoodRecordsCreator newInstance(SimaTeamApi api, TokensStorage tokensStorage,
      UserStorage userStorage, UserDao userDao, HealthyFoodDao healthyFoodDao,
      HealthyFoodRecordsUpdater updater, Scheduler scheduler) {
    return new HealthyFoodRecordsCreator(api, tokensStorage, userStorage, userDao, healthyFoodDao, updater, scheduler);
  }
}
