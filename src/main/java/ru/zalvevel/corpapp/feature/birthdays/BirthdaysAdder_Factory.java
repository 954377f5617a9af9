/*
 * Supplies BirthdaysAdder objects. The constructor or create stores six providers. Each get call
 * draws one value from every provider and passes them to newInstance, which calls the
 * BirthdaysAdder constructor. No instance is cached here, so each get yields a new BirthdaysAdder.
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
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdaysAdder_Factory implements Factory<BirthdaysAdder> {
   private Provider<BirthdayDao> birthdayDaoProvider;

   private Provider<EmployersGroupDao> employersGroupDaoProvider;

   private Provider<EmployeeDao> employeeDaoProvider;

   private Provider<EmployeesStorage> employeesStorageProvider;

   private Provider<UserStorage> userStorageProvider;

   private Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider;

  /**
   * Parameter order here, in create and in newInstance follows the BirthdaysAdder constructor.
   * Providers are stored unchanged, and a null one only fails with NullPointerException when get
   * calls it.
   */
  public BirthdaysAdder_Factory(Provider<BirthdayDao> birthdayDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider) {
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.employersGroupDaoProvider = employersGroupDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.birthdaysSettingsUploaderProvider = birthdaysSettingsUploaderProvider;
  }

  /**
   * Static equivalent of the constructor. It adds no checks and keeps the same argument order.
   */
  public static BirthdaysAdder_Factory create(Provider<BirthdayDao> birthdayDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<BirthdaysSettingsUploader> birthdaysSettingsUploaderProvider) {
    return new BirthdaysAdder_Factory(birthdayDaoProvider, employersGroupDaoProvider, employeeDaoProvider, employeesStorageProvider, userStorageProvider, birthdaysSettingsUploaderProvider);
  }

   @Override
   public BirthdaysAdder get() {
    // Java evaluates the six get calls left to right. If one provider throws, later providers are
    // never asked and no BirthdaysAdder is built.
    return newInstance(birthdayDaoProvider.get(), employersGroupDaoProvider.get(), employeeDaoProvider.get(), employeesStorageProvider.get(), userStorageProvider.get(), birthdaysSettingsUploaderProvider.get());
   }

  /**
   * Builds without providers, for callers that already hold the dependencies. Arguments are passed
   * through as given.
   */
  public static BirthdaysAdder newInstance(BirthdayDao birthdayDao,
      EmployersGroupDao employersGroupDao, EmployeeDao employeeDao,
      EmployeesStorage employeesStorage, UserStorage userStorage,
      BirthdaysSettingsUploader birthdaysSettingsUploader) {
    return new BirthdaysAdder(birthdayDao, employersGroupDao, employeeDao, employeesStorage, userStorage, birthdaysSettingsUploader);
   }
}
