/*
 * Builds TempRecordsItemSource objects from students storage, the shifts DAO, the current-date
 * wrapper and WhShiftsAvailabilityUpdater. It takes the same dependency types as
 * CalendarItemsSource_Factory but in a different order: storage comes first here, while dao comes
 * first there. create and the constructor only store providers. get resolves each provider and
 * hands the values to newInstance.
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
public final class TempRecordsItemSource_Factory implements Factory<TempRecordsItemSource> {
  private Provider<StudentsStorage> storageProvider;

  private Provider<WhShiftsDao> daoProvider;

  private Provider<CurrentDateWrapper> wrapperProvider;

  private Provider<WhShiftsAvailabilityUpdater> updaterProvider;

  public TempRecordsItemSource_Factory(Provider<StudentsStorage> storageProvider,
      Provider<WhShiftsDao> daoProvider, Provider<CurrentDateWrapper> wrapperProvider,
      Provider<WhShiftsAvailabilityUpdater> updaterProvider) {
    this.storageProvider = storageProvider;
    this.daoProvider = daoProvider;
    this.wrapperProvider = wrapperProvider;
    this.updaterProvider = updaterProvider;
  }

  public static TempRecordsItemSource_Factory create(Provider<StudentsStorage> storageProvider,
      Provider<WhShiftsDao> daoProvider, Provider<CurrentDateWrapper> wrapperProvider,
      Provider<WhShiftsAvailabilityUpdater> updaterProvider) {
    return new TempRecordsItemSource_Factory(storageProvider, daoProvider, wrapperProvider, updaterProvider);
  }

  @Override
  public TempRecordsItemSource get() {
    // Asks each provider once and builds a new source per call, in constructor order: storage,
    // dao, wrapper, updater.
    return newInstance(storageProvider.get(), daoProvider.get(), wrapperProvider.get(), updaterProvider.get());
  }

  /**
   * Static path for callers that already hold the four dependencies, bypassing the providers.
   */
  public static TempRecordsItemSource newInstance(StudentsStorage storage, WhShiftsDao dao,
      CurrentDateWrapper wrapper, WhShiftsAvailabilityUpdater updater) {
    return new TempRecordsItemSource(storage, dao, wrapper, updater);
  }
}
