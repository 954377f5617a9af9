/*
 * Builds a TempRecordsItemSource from a HealthyFoodMenuUpdater and a CurrentDateWrapper. create
 * stores the two providers, and get pulls a value from each on every call and passes them to
 * newInstance, so each get returns a new source. newInstance can also be called directly with
 * ready values, bypassing the providers.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TempRecordsItemSource_Factory implements Factory<TempRecordsItemSource> {
  private Provider<HealthyFoodMenuUpdater> updaterProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public TempRecordsItemSource_Factory(Provider<HealthyFoodMenuUpdater> updaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.updaterProvider = updaterProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  public static TempRecordsItemSource_Factory create(
      Provider<HealthyFoodMenuUpdater> updaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new TempRecordsItemSource_Factory(updaterProvider, currentDateWrapperProvider);
  }

  public static TempRecordsItemSource newInstance(HealthyFoodMenuUpdater updater,
      CurrentDateWrapper currentDateWrapper) {
    return new TempRecordsItemSource(updater, currentDateWrapper);
  }

  @Override
  public TempRecordsItemSource get() {
    // Providers are read in constructor-argument order, updater first and then date wrapper; two
    // calls to get make two sources and four provider reads.
    return newInstance(updaterProvider.get(), currentDateWrapperProvider.get());
  }
}
