/*
 * Supplies CalendarItemsSource objects built from four dependencies: the shifts DAO, students
 * storage, the current-date wrapper and WhShiftsAvailabilityUpdater. create wraps four providers
 * in a factory. get draws one value from each provider, and newInstance passes them to the
 * constructor in that same order. TempRecordsItemSource_Factory and the view model factory also
 * request the availability updater type.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarItemsSource_Factory implements Factory<CalendarItemsSource> {
  private Provider<WhShiftsDao> daoProvider;

  private Provider<StudentsStorage> storageProvider;

  private Provider<CurrentDateWrapper> wrapperProvider;

  private Provider<WhShiftsAvailabilityUpdater> updaterProvider;

  public CalendarItemsSource_Factory(Provider<WhShiftsDao> daoProvider,
      Provider<StudentsStorage> storageProvider, Provider<CurrentDateWrapper> wrapperProvider,
      Provider<WhShiftsAvailabilityUpdater> updaterProvider) {
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
    this.wrapperProvider = wrapperProvider;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public CalendarItemsSource get() {
    // Provider order must match the constructor's parameter order: dao, storage, wrapper, updater.
    // A new source is built on each call.
    return newInstance(daoProvider.get(), storageProvider.get(), wrapperProvider.get(), updaterProvider.get());
  }

  /**
   * Static entry that lets a component build this factory from providers without calling the
   * constructor directly.
   */
  public static CalendarItemsSource_Factory create(Provider<WhShiftsDao> daoProvider,
      Provider<StudentsStorage> storageProvider, Provider<CurrentDateWrapper> wrapperProvider,
      Provider<WhShiftsAvailabilityUpdater> updaterProvider) {
    return new CalendarItemsSource_Factory(daoProvider, storageProvider, wrapperProvider, updaterProvider);
  }

  public static CalendarItemsSource newInstance(WhShiftsDao dao, StudentsStorage storage,
      CurrentDateWrapper wrapper, WhShiftsAvailabilityUpdater updater) {
    return new CalendarItemsSource(dao, storage, wrapper, updater);
  }
}
