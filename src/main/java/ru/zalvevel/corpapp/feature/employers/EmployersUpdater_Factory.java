/*
 * Produces EmployersUpdater objects for Dagger from eight dependencies: the employees API, the
 * employee and group DAOs, employee storage, a current-date wrapper, a birthdays adder, a
 * FiredEmployersChecker and analytics. get() asks each provider for a value and passes them
 * positionally to newInstance, which calls the updater's constructor in that same order. No
 * dependency is created lazily: all eight are resolved before the updater exists.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersUpdater_Factory implements Factory<EmployersUpdater> {
  private final javax.inject.Provider<EmployeesApi> apiProvider;

  private final javax.inject.Provider<EmployeeDao> daoProvider;

  private final javax.inject.Provider<EmployersGroupDao> groupDaoProvider;

  private final javax.inject.Provider<EmployeesStorage> storageProvider;

  private final javax.inject.Provider<CurrentDateWrapper> dateWrapperProvider;

  private final javax.inject.Provider<BirthdaysAdder> adderProvider;

  // The updater receives a whole FiredEmployersChecker. As FiredEmployersChecker_Factory shows,
  // that checker needs the same API, DAO, storage, adder, date-wrapper and analytics types, plus
  // RoomDb.
  private final javax.inject.Provider<FiredEmployersChecker> checkerProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public EmployersUpdater_Factory(Provider<EmployeesApi> apiProvider,
      Provider<EmployeeDao> daoProvider, Provider<EmployersGroupDao> groupDaoProvider,
      Provider<EmployeesStorage> storageProvider, Provider<CurrentDateWrapper> dateWrapperProvider,
      Provider<BirthdaysAdder> adderProvider, Provider<FiredEmployersChecker> checkerProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.storageProvider = storageProvider;
    this.dateWrapperProvider = dateWrapperProvider;
    this.adderProvider = adderProvider;
    this.checkerProvider = checkerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmployersUpdater get() {
    // Java evaluates the arguments left to right, so the providers run in declaration order. If
    // one throws, the later providers are not reached and no updater is built.
    return newInstance(apiProvider.get(), daoProvider.get(), groupDaoProvider.get(), storageProvider.get(), dateWrapperProvider.get(), adderProvider.get(), checkerProvider.get(), analyticsProvider.get());
  }

  // The static form builds an updater from values already in hand, using the same parameter order
  // as get().
  public static EmployersUpdater newInstance(EmployeesApi api, EmployeeDao dao,
      EmployersGroupDao groupDao, EmployeesStorage storage, CurrentDateWrapper dateWrapper,
      BirthdaysAdder adder, FiredEmployersChecker checker, Analytics analytics) {
    return new EmployersUpdater(api, dao, groupDao, storage, dateWrapper, adder, checker, analytics);
  }
}
