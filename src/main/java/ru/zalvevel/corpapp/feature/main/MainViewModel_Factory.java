/*
 * Dagger factory for MainViewModel, built entirely through constructor injection from twelve
 * providers. The constructor only stores the providers. Each get call asks every provider once and
 * passes the results to newInstance, which calls the MainViewModel constructor. Nothing is cached
 * here, so every get returns a new view model.
 */
package ru.zalvevel.corpapp.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker;
import ru.zalvevel.corpapp.feature.push_services.HuaweiServicesChecker;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.slp.helper.StringResources;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The two services-checker providers fill the first and second constructor arguments, and their
   * order must match the MainViewModel constructor.
   */
  private Provider<GoogleServicesChecker> googleServicesCheckerProvider;

  private Provider<HuaweiServicesChecker> huaweiServicesCheckerProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<StringResources> stringResourcesProvider;

  /**
   * The support-message and restaurant DAOs are passed to the view model directly, as the sixth
   * and seventh arguments.
   */
  private Provider<SupportMessageDao> supportMessageDaoProvider;

  private Provider<RestaurantDao> restaurantDaoProvider;

  private Provider<RestaurantRecordsUpdater> restaurantRecordsUpdaterProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * Both schedulers have the same type, so only their position tells them apart:
   * ioSchedulerProvider fills the eleventh argument and uiSchedulerProvider the twelfth, and
   * swapping the fields would swap them without a compile error.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  public MainViewModel_Factory(Provider<GoogleServicesChecker> googleServicesCheckerProvider,
      Provider<HuaweiServicesChecker> huaweiServicesCheckerProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider,
      Provider<RestaurantDao> restaurantDaoProvider,
      Provider<RestaurantRecordsUpdater> restaurantRecordsUpdaterProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.googleServicesCheckerProvider = googleServicesCheckerProvider;
    this.huaweiServicesCheckerProvider = huaweiServicesCheckerProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.supportMessageDaoProvider = supportMessageDaoProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.restaurantRecordsUpdaterProvider = restaurantRecordsUpdaterProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments from left to right, so the providers are asked in field order; a
    // provider that throws stops the providers after it from being called, and no view model is
    // built.
    return newInstance(googleServicesCheckerProvider.get(), huaweiServicesCheckerProvider.get(), norleTiaStorageProvider.get(), employeesStorageProvider.get(), stringResourcesProvider.get(), supportMessageDaoProvider.get(), restaurantDaoProvider.get(), restaurantRecordsUpdaterProvider.get(), currentDateWrapperProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Takes already resolved values and applies nothing beyond the constructor, so it gives the same
   * result as get when called with the same dependencies.
   */
  public static MainViewModel newInstance(GoogleServicesChecker googleServicesChecker,
      HuaweiServicesChecker huaweiServicesChecker, NorleTiaStorage norleTiaStorage,
      EmployeesStorage employeesStorage, StringResources stringResources,
      SupportMessageDao supportMessageDao, RestaurantDao restaurantDao,
      RestaurantRecordsUpdater restaurantRecordsUpdater, CurrentDateWrapper currentDateWrapper,
      Analytics analytics, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new MainViewModel(googleServicesChecker, huaweiServicesChecker, norleTiaStorage, employeesStorage, stringResources, supportMessageDao, restaurantDao, restaurantRecordsUpdater, currentDateWrapper, analytics, ioScheduler, uiScheduler);
  }
}
