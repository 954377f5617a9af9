/*
 * Assembles a CalendarItemsSource from ten dependencies: four DAOs (TransportRecordDao,
 * NorleTiaDao, WhShiftsDao, BrileVelDao), four storages (transport, NorleTia, user, students), a
 * CurrentDateWrapper and an InMemoryStore. The constructor only captures the providers. Each get
 * call resolves them once, in declaration order, and hands the results to newInstance.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.feature.transport.InMemoryStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarItemsSource_Factory implements Factory<CalendarItemsSource> {
  private final Provider<TransportRecordDao> transportRecordDaoProvider;

  private final Provider<NorleTiaDao> norleTiaDaoProvider;

  private final Provider<WhShiftsDao> whShiftsDaoProvider;

  private final Provider<BrileVelDao> brileVelDaoProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<StudentsStorage> studentsStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * AvailabilityDownloader and CreateTransportRecordsViewModel are also given an InMemoryStore.
   * All of them see the same store only if its binding hands out a single instance.
   */
  private final Provider<InMemoryStore> inMemoryStoreProvider;

  /**
   * The ten providers are stored unchanged, and no dependency is requested until get runs.
   */
  public CalendarItemsSource_Factory(Provider<TransportRecordDao> transportRecordDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider, Provider<WhShiftsDao> whShiftsDaoProvider,
      Provider<BrileVelDao> brileVelDaoProvider,
      Provider<TransportStorage> transportStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<StudentsStorage> studentsStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<InMemoryStore> inMemoryStoreProvider) {
    this.transportRecordDaoProvider = transportRecordDaoProvider;
    this.norleTiaDaoProvider = norleTiaDaoProvider;
    this.whShiftsDaoProvider = whShiftsDaoProvider;
    this.brileVelDaoProvider = brileVelDaoProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.studentsStorageProvider = studentsStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.inMemoryStoreProvider = inMemoryStoreProvider;
  }

  @Override
  public CalendarItemsSource get() {
    // Resolution follows the parameter list: DAOs first, then storages, then the date wrapper and
    // the store. If a provider throws, the call stops before CalendarItemsSource is constructed,
    // and the providers before it in the list have already been invoked.
    return newInstance(transportRecordDaoProvider.get(), norleTiaDaoProvider.get(), whShiftsDaoProvider.get(), brileVelDaoProvider.get(), transportStorageProvider.get(), norleTiaStorageProvider.get(), userStorageProvider.get(), studentsStorageProvider.get(), currentDateWrapperProvider.get(), inMemoryStoreProvider.get());
  }

  /**
   * Direct entry point for callers that already hold all ten dependencies; it bypasses the
   * providers entirely.
   */
  public static CalendarItemsSource newInstance(TransportRecordDao transportRecordDao,
      NorleTiaDao norleTiaDao, WhShiftsDao whShiftsDao, BrileVelDao brileVelDao,
      TransportStorage transportStorage, NorleTiaStorage norleTiaStorage,
      UserStorage userStorage, StudentsStorage studentsStorage,
      CurrentDateWrapper currentDateWrapper, InMemoryStore inMemoryStore) {
    return new CalendarItemsSource(transportRecordDao, norleTiaDao, whShiftsDao, brileVelDao, transportStorage, norleTiaStorage, userStorage, studentsStorage, currentDateWrapper, inMemoryStore);
  }
}
