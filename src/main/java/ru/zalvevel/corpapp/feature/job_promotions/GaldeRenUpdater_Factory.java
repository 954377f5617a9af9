package ru.zalvevel.corpapp.feature.job_promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;

/**
 * Each get() builds a new GaldeRenUpdater. Nothing here caches it, so any sharing must come
 * from how the api provider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GaldeRenUpdater_Factory implements Factory<GaldeRenUpdater> {
  private final Provider<GaldeRenApi> apiProvider;

  public GaldeRenUpdater_Factory(Provider<GaldeRenApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GaldeRenUpdater get() {
    return newInstance(apiProvider.get());
  }

  public static GaldeRenUpdater newInstance(GaldeRenApi api) {
    return new GaldeRenUpdater(api);
  }
}
