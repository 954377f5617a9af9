/*
 * Creates HealthyFoodMenuUpdater objects from an API, token storage and a single scheduler. get()
 * asks each provider once and returns a new updater. newInstance builds one from objects the
 * caller supplies.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthyFoodMenuUpdater_Factory implements Factory<HealthyFoodMenuUpdater> {
  private final Provider<SimaTeamApi> apiProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the three providers. Nothing is fetched until get runs.
   */
  public HealthyFoodMenuUpdater_Factory(Provider<SimaTeamApi> apiProvider,
      Provider<TokensStorage> tokensStorageProvider, Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HealthyFoodMenuUpdater get() {
    // Three provider calls in constructor order. If any of them throws, no updater is built.
    return newInstance(apiProvider.get(), tokensStorageProvider.get(), schedulerProvider.get());
  }

  /**
   * Provider-free construction with caller-supplied objects.
   */
  public static HealthyFoodMenuUpdater newInstance(SimaTeamApi api, TokensStorage tokensStorage,
      Scheduler scheduler) {
    return new HealthyFoodMenuUpdater(api, tokensStorage, scheduler);
  }
}
