/*
 * Creates WhShiftsAvailabilityUpdater objects from a single shifts API provider. get asks the
 * provider once and builds a new updater each time. The factories for CalendarItemsSource,
 * TempRecordsItemSource and CreateWhShiftsRecordsViewModel each request this updater type.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhShiftsAvailabilityUpdater_Factory implements Factory<WhShiftsAvailabilityUpdater> {
  private Provider<WhShiftsApi> apiProvider;

  public WhShiftsAvailabilityUpdater_Factory(Provider<WhShiftsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WhShiftsAvailabilityUpdater get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static entry for building this factory from an API provider without calling the constructor.
   */
  public static WhShiftsAvailabilityUpdater_Factory create(Provider<WhShiftsApi> apiProvider) {
    return new WhShiftsAvailabilityUpdater_Factory(apiProvider);
  }

  public static WhShiftsAvailabilityUpdater newInstance(WhShiftsApi api) {
    return new WhShiftsAvailabilityUpdater(api);
  }
}
