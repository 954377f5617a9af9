/*
 * Creates GymRecordCalendarItemSource objects for Dagger from five providers: GymDao,
 * GymRecordDao, NorleTiaDao, NorleTiaStorage and CurrentDateWrapper. create only stores the
 * providers. get asks each one once and passes the results to newInstance, which calls the
 * constructor in that same order. Each get call builds a new source, so any sharing between
 * callers depends on how the dependencies themselves are bound.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GymRecordCalendarItemSource_Factory implements Factory<GymRecordCalendarItemSource> {
  private final Provider<GymDao> gymDaoProvider;

  private final Provider<GymRecordDao> gymRecordDaoProvider;

  private final Provider<NorleTiaDao> norleTiaDaoProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * Private; the only way in is the static create, with the same five providers in the same order.
   */
  private GymRecordCalendarItemSource_Factory(Provider<GymDao> gymDaoProvider,
      Provider<GymRecordDao> gymRecordDaoProvider, Provider<NorleTiaDao> norleTiaDaoProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.gymDaoProvider = gymDaoProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.norleTiaDaoProvider = norleTiaDaoProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public GymRecordCalendarItemSource get() {
    // Each provider is asked exactly once per call, in the order of the newInstance parameters.
    return newInstance(gymDaoProvider.get(), gymRecordDaoProvider.get(), norleTiaDaoProvider.get(), norleTiaStorageProvider.get(), currentDateWrapperProvider.get());
  }

  public static GymRecordCalendarItemSource_Factory create(Provider<GymDao> gymDaoProvider,
      Provider<GymRecordDao> gymRecordDaoProvider, Provider<NorleTiaDao> norleTiaDaoProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new GymRecordCalendarItemSource_Factory(gymDaoProvider, gymRecordDaoProvider, norleTiaDaoProvider, norleTiaStorageProvider, currentDateWrapperProvider);
  }

  /**
   * Takes ready values and calls the constructor with no provider lookups; get goes through it.
   */
  public static GymRecordCalendarItemSource newInstance(GymDao gymDao, GymRecordDao gymRecordDao,
      NorleTiaDao norleTiaDao, NorleTiaStorage norleTiaStorage,
      CurrentDateWrapper currentDateWrapper) {
    return new GymRecordCalendarItemSource(gymDao, gymRecordDao, norleTiaDao, norleTiaStorage, currentDateWrapper);
  }
}
