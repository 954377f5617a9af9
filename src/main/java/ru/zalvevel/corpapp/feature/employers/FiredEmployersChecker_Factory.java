/*
 * Creates FiredEmployersChecker objects for Dagger from seven providers: the employees API, the
 * employee DAO, employee storage, the birthdays adder, the current-date wrapper, RoomDb and
 * analytics. get() resolves each provider once per call and passes the results by position to
 * newInstance, which runs the checker's constructor. EmployersUpdater_Factory and
 * EmployersViewModel_Factory both take a Provider of the finished checker. Adding a dependency
 * here therefore leaves their constructor signatures unchanged.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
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
public final class FiredEmployersChecker_Factory implements Factory<FiredEmployersChecker> {
  private final javax.inject.Provider<EmployeesApi> apiProvider;

  private final javax.inject.Provider<EmployeeDao> daoProvider;

  private final javax.inject.Provider<EmployeesStorage> storageProvider;

  private final javax.inject.Provider<BirthdaysAdder> adderProvider;

  private final javax.inject.Provider<CurrentDateWrapper> dateWrapperProvider;

  // Unlike EmployersUpdater_Factory, the checker receives the whole RoomDb, not only DAOs.
  private final javax.inject.Provider<RoomDb> roomDbProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public FiredEmployersChecker_Factory(Provider<EmployeesApi> apiProvider,
      Provider<EmployeeDao> daoProvider, Provider<EmployeesStorage> storageProvider,
      Provider<BirthdaysAdder> adderProvider, Provider<CurrentDateWrapper> dateWrapperProvider,
      Provider<RoomDb> roomDbProvider, Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
    this.adderProvider = adderProvider;
    this.dateWrapperProvider = dateWrapperProvider;
    this.roomDbProvider = roomDbProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FiredEmployersChecker get() {
    // The argument order must match the constructor: api, dao, storage, adder, dateWrapper,
    // roomDb, analytics. Here adder comes before dateWrapper, the reverse of the order in
    // EmployersUpdater.
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get(), adderProvider.get(), dateWrapperProvider.get(), roomDbProvider.get(), analyticsProvider.get());
  }

  public static FiredEmployersChecker newInstance(EmployeesApi api, EmployeeDao dao,
      EmployeesStorage storage, BirthdaysAdder adder, CurrentDateWrapper dateWrapper, RoomDb roomDb,
      Analytics analytics) {
    return new FiredEmployersChecker(api, dao, storage, adder, dateWrapper, roomDb, analytics);
  }
}
