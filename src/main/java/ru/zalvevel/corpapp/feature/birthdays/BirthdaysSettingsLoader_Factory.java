/*
 * Supplies BirthdaysSettingsLoader from thirteen providers. They span the network API, three DAOs,
 * the other birthday helpers, three storages and the employers updaters. The constructor or create
 * stores the providers. get asks each one for a value and passes them all to newInstance, which
 * calls the BirthdaysSettingsLoader constructor. Nothing is cached, so every get builds a new
 * loader with whatever each provider returns at that moment.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater;
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdaysSettingsLoader_Factory implements Factory<BirthdaysSettingsLoader> {
  /**
   * Each field mirrors one BirthdaysSettingsLoader constructor parameter, and only the constructor
   * below sets them.
   */
  private Provider<SimaTeamApi> simaTeamApiProvider;

  private Provider<EmployeeDao> employeeDaoProvider;

  private Provider<EmployersGroupDao> employersGroupDaoProvider;

  private Provider<BirthdayDao> birthdayDaoProvider;

  /**
   * The four birthday helper providers come from this package. This factory only forwards what
   * they return, so whether loaders share those helpers is decided by the providers, not here.
   */
  private Provider<BirthdaysAdder> birthdaysAdderProvider;

  private Provider<BirthdaysUpdater> birthdaysUpdaterProvider;

  private Provider<BirthdaysChecker> birthdaysCheckerProvider;

  private Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  /**
   * The updater and its worker wrapper are resolved separately, so the loader receives them as two
   * independent values.
   */
  private Provider<EmployersUpdater> employersUpdaterProvider;

  private Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider;

  /**
   * Providers are stored unchanged, in the order the BirthdaysSettingsLoader constructor expects.
   * Null is not rejected, so a missing provider only shows up as a NullPointerException when get
   * runs.
   */
  public BirthdaysSettingsLoader_Factory(Provider<SimaTeamApi> simaTeamApiProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider,
      Provider<BirthdayDao> birthdayDaoProvider, Provider<BirthdaysAdder> birthdaysAdderProvider,
      Provider<BirthdaysUpdater> birthdaysUpdaterProvider,
      Provider<BirthdaysChecker> birthdaysCheckerProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider) {
    this.simaTeamApiProvider = simaTeamApiProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.employersGroupDaoProvider = employersGroupDaoProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.birthdaysAdderProvider = birthdaysAdderProvider;
    this.birthdaysUpdaterProvider = birthdaysUpdaterProvider;
    this.birthdaysCheckerProvider = birthdaysCheckerProvider;
    this.birthdaysSettingsUploaderProvider = birthdaysSettingsUploaderProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.employersUpdaterProvider = employersUpdaterProvider;
    this.employersUpdaterWorkerWrapperProvider = employersUpdaterWorkerWrapperProvider;
  }

  /**
   * Static twin of the constructor, with the same thirteen arguments in the same order.
   */
  public static BirthdaysSettingsLoader_Factory create(Provider<SimaTeamApi> simaTeamApiProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider,
      Provider<BirthdayDao> birthdayDaoProvider, Provider<BirthdaysAdder> birthdaysAdderProvider,
      Provider<BirthdaysUpdater> birthdaysUpdaterProvider,
      Provider<BirthdaysChecker> birthdaysCheckerProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<EmployersUpdater> employersUpdaterProvider,
      Provider<EmployersUpdaterWorkerWrapper> employersUpdaterWorkerWrapperProvider) {
    return new BirthdaysSettingsLoader_Factory(simaTeamApiProvider, employeeDaoProvider, employersGroupDaoProvider, birthdayDaoProvider, birthdaysAdderProvider, birthdaysUpdaterProvider, birthdaysCheckerProvider, birthdaysSettingsUploaderProvider, birthdaysStorageProvider, employeesStorageProvider, userStorageProvider, employersUpdaterProvider, employersUpdaterWorkerWrapperProvider);
  }

  @Override
  public BirthdaysSettingsLoader get() {
    // Java evaluates the thirteen get calls left to right, from simaTeamApiProvider to
    // employersUpdaterWorkerWrapperProvider. A provider that throws stops the rest from being
    // asked, and no loader is built.
    return newInstance(simaTeamApiProvider.get(), employeeDaoProvider.get(), employersGroupDaoProvider.get(), birthdayDaoProvider.get(), birthdaysAdderProvider.get(), birthdaysUpdaterProvider.get(), birthdaysCheckerProvider.get(), birthdaysSettingsUploaderProvider.get(), birthdaysStorageProvider.get(), employeesStorageProvider.get(), userStorageProvider.get(), employersUpdaterProvider.get(), employersUpdaterWorkerWrapperProvider.get());
  }

  /**
   * Builds a loader from values the caller already holds, bypassing providers. get delegates to it
   * as well.
   */
  public static BirthdaysSettingsLoader newInstance(SimaTeamApi simaTeamApi,
      EmployeeDao employeeDao, EmployersGroupDao employersGroupDao, BirthdayDao birthdayDao,
      BirthdaysAdder birthdaysAdder, BirthdaysUpdater birthdaysUpdater,
      BirthdaysChecker birthdaysChecker, BirthdaysSettingsUploader birthdaysSettingsUploader,
      BirthdaysStorage birthdaysStorage, EmployeesStorage employeesStorage,
      UserStorage userStorage, EmployersUpdater employersUpdater,
      EmployersUpdaterWorkerWrapper employersUpdaterWorkerWrapper) {
    return new BirthdaysSettingsLoader(simaTeamApi, employeeDao, employersGroupDao, birthdayDao, birthdaysAdder, birthdaysUpdater, birthdaysChecker, birthdaysSettingsUploader, birthdaysStorage, employeesStorage, userStorage, employersUpdater, employersUpdaterWorkerWrapper);
  }
}
