/*
 * Supplies CalendarItemsSource objects to the dependency graph. The constructor or the static
 * create stores five providers: the BrileVel and NorleTia DAOs, the NorleTia and BrileVel
 * storages, and the current-date wrapper. Each get() reads all five providers once and passes the
 * values to newInstance, which calls the CalendarItemsSource constructor. The same parameter order
 * runs through the constructor, create, get and newInstance.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.BrileVelStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarItemsSource_Factory implements Factory<CalendarItemsSource> {
  private Provider<BrileVelDao> brileVelDaoProvider;

  private Provider<NorleTiaDao> norleTiaDaoProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<BrileVelStorage> brileVelStorageProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  // Only stores the providers and reads none of them, so no dependency is built until get() runs.
  public CalendarItemsSource_Factory(Provider<BrileVelDao> brileVelDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider, Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<BrileVelStorage> brileVelStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.brileVelDaoProvider = brileVelDaoProvider;
    this.norleTiaDaoProvider = norleTiaDaoProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.brileVelStorageProvider = brileVelStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  // Static entry that does the same as the constructor. The argument order is identical, and it
  // must stay in step with the constructor.
  public static CalendarItemsSource_Factory create(Provider<BrileVelDao> brileVelDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider, Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<BrileVelStorage> brileVelStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new CalendarItemsSource_Factory(brileVelDaoProvider, norleTiaDaoProvider, norleTiaStorageProvider, brileVelStorageProvider, currentDateWrapperProvider);
  }

  @Override
  public CalendarItemsSource get() {
    // All five providers are read again on every call. Two CalendarItemsSource objects share a DAO
    // or a storage only if the matching provider returns the same instance.
    return newInstance(brileVelDaoProvider.get(), norleTiaDaoProvider.get(), norleTiaStorageProvider.get(), brileVelStorageProvider.get(), currentDateWrapperProvider.get());
  }

  // The arguments pass to the constructor in the order they arrive. The five types all differ, so
  // a mismatch after a reorder fails to compile instead of silently swapping values.
  public static CalendarItemsSource newInstance(BrileVelDao brileVelDao,
      NorleTiaDao norleTiaDao, NorleTiaStorage norleTiaStorage,
      BrileVelStorage brileVelStorage, CurrentDateWrapper currentDateWrapper) {
    return new CalendarItemsSource(brileVelDao, norleTiaDao, norleTiaStorage, brileVelStorage, currentDateWrapper);
  }
}
