/*
 * Supplies TempRecordsItemSource objects to the dependency graph. It stores five providers: the
 * NorleTia and BrileVel storages, the BrileVel and NorleTia DAOs, and the current-date wrapper.
 * Each get() reads all five once and passes the values through newInstance to the
 * TempRecordsItemSource constructor. The parameter order is NorleTia storage first. It is shared
 * by the constructor, create, get and newInstance, and it differs from the order in
 * CalendarItemsSource_Factory even though the five types are the same.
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
public final class TempRecordsItemSource_Factory implements Factory<TempRecordsItemSource> {
  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<BrileVelStorage> brileVelStorageProvider;

  private Provider<BrileVelDao> brileVelDaoProvider;

  private Provider<NorleTiaDao> norleTiaDaoProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  // Only stores the providers, so nothing is built or read until get() runs.
  public TempRecordsItemSource_Factory(Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<BrileVelStorage> brileVelStorageProvider, Provider<BrileVelDao> brileVelDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.brileVelStorageProvider = brileVelStorageProvider;
    this.brileVelDaoProvider = brileVelDaoProvider;
    this.norleTiaDaoProvider = norleTiaDaoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  // Static entry that does the same as the constructor and keeps its argument order. Code written
  // against CalendarItemsSource_Factory.create cannot be reused here unchanged, because that
  // factory starts with the DAOs.
  public static TempRecordsItemSource_Factory create(
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<BrileVelStorage> brileVelStorageProvider, Provider<BrileVelDao> brileVelDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new TempRecordsItemSource_Factory(norleTiaStorageProvider, brileVelStorageProvider, brileVelDaoProvider, norleTiaDaoProvider, currentDateWrapperProvider);
  }

  @Override
  public TempRecordsItemSource get() {
    // Every call reads all five providers again. Separate TempRecordsItemSource objects share a
    // dependency only when its provider is scoped to return one instance.
    return newInstance(norleTiaStorageProvider.get(), brileVelStorageProvider.get(), brileVelDaoProvider.get(), norleTiaDaoProvider.get(), currentDateWrapperProvider.get());
  }

  // The arguments are forwarded in the order received. The five types are distinct, so a reorder
  // without a matching constructor change fails to compile instead of misassigning values.
  public static TempRecordsItemSource newInstance(NorleTiaStorage norleTiaStorage,
      BrileVelStorage brileVelStorage, BrileVelDao brileVelDao,
      NorleTiaDao norleTiaDao, CurrentDateWrapper currentDateWrapper) {
    return new TempRecordsItemSource(norleTiaStorage, brileVelStorage, brileVelDao, norleTiaDao, currentDateWrapper);
  }
}
