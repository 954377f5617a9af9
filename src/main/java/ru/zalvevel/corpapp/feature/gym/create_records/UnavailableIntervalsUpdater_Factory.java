/*
 * Creates UnavailableIntervalsUpdater objects from a GymApi provider and a CurrentDateWrapper
 * provider. create stores both. get asks each once and passes the values through newInstance to
 * the constructor in that order. Every get builds a new updater.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnavailableIntervalsUpdater_Factory implements Factory<UnavailableIntervalsUpdater> {
  private final Provider<GymApi> gymApiProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * Private; reached only through create, with the same two providers in the same order.
   */
  private UnavailableIntervalsUpdater_Factory(Provider<GymApi> gymApiProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.gymApiProvider = gymApiProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public UnavailableIntervalsUpdater get() {
    // Nothing is cached here, so two gets give two updaters, each with its own request to both
    // providers.
    return newInstance(gymApiProvider.get(), currentDateWrapperProvider.get());
  }

  public static UnavailableIntervalsUpdater_Factory create(Provider<GymApi> gymApiProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new UnavailableIntervalsUpdater_Factory(gymApiProvider, currentDateWrapperProvider);
  }

  public static UnavailableIntervalsUpdater newInstance(GymApi gymApi,
      CurrentDateWrapper currentDateWrapper) {
    return new UnavailableIntervalsUpdater(gymApi, currentDateWrapper);
  }
}
