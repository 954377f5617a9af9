/*
 * Creates GymTempRecordsItemSource objects from providers of GymRecordDao, CurrentDateWrapper and
 * UnavailableIntervalsUpdater. create stores the three providers. get asks each once and passes
 * the values to newInstance, which calls the constructor in the same order. Every get returns a
 * new source.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GymTempRecordsItemSource_Factory implements Factory<GymTempRecordsItemSource> {
  private final Provider<GymRecordDao> gymRecordDaoProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<UnavailableIntervalsUpdater> unavailableIntervalsUpdaterProvider;

  /**
   * Private; reached only through create, with the same three providers in the same order.
   */
  private GymTempRecordsItemSource_Factory(Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<UnavailableIntervalsUpdater> unavailableIntervalsUpdaterProvider) {
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.unavailableIntervalsUpdaterProvider = unavailableIntervalsUpdaterProvider;
  }

  @Override
  public GymTempRecordsItemSource get() {
    // Each call asks all three providers once, so two gets can hold different updater instances
    // unless that type's binding shares one.
    return newInstance(gymRecordDaoProvider.get(), currentDateWrapperProvider.get(), unavailableIntervalsUpdaterProvider.get());
  }

  public static GymTempRecordsItemSource_Factory create(
      Provider<GymRecordDao> gymRecordDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<UnavailableIntervalsUpdater> unavailableIntervalsUpdaterProvider) {
    return new GymTempRecordsItemSource_Factory(gymRecordDaoProvider, currentDateWrapperProvider, unavailableIntervalsUpdaterProvider);
  }

  /**
   * Builds the source from ready values, with no provider lookups.
   */
  public static GymTempRecordsItemSource newInstance(GymRecordDao gymRecordDao,
      CurrentDateWrapper currentDateWrapper, UnavailableIntervalsUpdater unavailableIntervalsUpdater) {
    return new GymTempRecordsItemSource(gymRecordDao, currentDateWrapper, unavailableIntervalsUpdater);
  }
}
