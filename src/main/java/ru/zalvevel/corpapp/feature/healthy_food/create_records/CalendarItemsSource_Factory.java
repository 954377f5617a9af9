/*
 * Creates CalendarItemsSource objects by pulling six dependencies from providers: the
 * healthy-food, NorleTia and BrileVel DAOs, NorleTia storage, a current-date wrapper and a menu
 * updater. get() fetches each one once and passes them to the constructor in declaration order,
 * returning a new source on every call. newInstance is the provider-free path to the same
 * constructor.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarItemsSource_Factory implements Factory<CalendarItemsSource> {
  private final Provider<HealthyFoodDao> healthyFoodDaoProvider;

  private final Provider<NorleTiaDao> norleTiaDaoProvider;

  private final Provider<BrileVelDao> brileVelDaoProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  /**
   * Supplies the CurrentDateWrapper given to the source. CreateHealthyFoodRecordsFragment is also
   * injected with a CurrentDateWrapper.
   */
  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * Supplies a HealthyFoodMenuUpdater. CreateHealthyFoodRecordsViewModel_Factory also takes a menu
   * updater provider, so the source and the view model may receive the same or different updaters
   * depending on the binding.
   */
  private final Provider<HealthyFoodMenuUpdater> menuUpdaterProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public CalendarItemsSource_Factory(Provider<HealthyFoodDao> healthyFoodDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider,
      Provider<BrileVelDao> brileVelDaoProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<HealthyFoodMenuUpdater> menuUpdaterProvider) {
    this.healthyFoodDaoProvider = healthyFoodDaoProvider;
    this.norleTiaDaoProvider = norleTiaDaoProvider;
    this.brileVelDaoProvider = brileVelDaoProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.menuUpdaterProvider = menuUpdaterProvider;
  }

  @Override
  public CalendarItemsSource get() {
    // Six provider calls, one per constructor parameter, made in declaration order. A failure in
    // any call prevents construction.
    return newInstance(healthyFoodDaoProvider.get(), norleTiaDaoProvider.get(), brileVelDaoProvider.get(), norleTiaStorageProvider.get(), currentDateWrapperProvider.get(), menuUpdaterProvider.get());
  }

  /**
   * Builds a source from objects the caller supplies.
   */
  public static CalendarItemsSource newInstance(HealthyFoodDao healthyFoodDao,
      NorleTiaDao norleTiaDao, BrileVelDao brileVelDao,
      NorleTiaStorage norleTiaStorage, CurrentDateWrapper currentDateWrapper,
      HealthyFoodMenuUpdater menuUpdater) {
    return new CalendarItemsSource(healthyFoodDao, norleTiaDao, brileVelDao, norleTiaStorage, currentDateWrapper, menuUpdater);
  }
}
