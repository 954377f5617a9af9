/*
 * Builds a BirthdaysSelectionItemsSource from an employee DAO, an employers group DAO, a birthday
 * DAO and the user storage. get resolves the four providers in constructor order and forwards the
 * results to newInstance, which only calls the constructor. newInstance can also be called
 * directly with ready objects, skipping the providers.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BirthdaysSelectionItemsSource_Factory implements
    Factory<BirthdaysSelectionItemsSource> {
  /**
   * Providers are kept rather than values, so each get call resolves the dependencies again;
   * whether that yields a shared or a new object depends on how each provider is bound.
   */
  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<EmployersGroupDao> employersGroupDaoProvider;

  private final Provider<BirthdayDao> birthdayDaoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public BirthdaysSelectionItemsSource_Factory(Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider,
      Provider<BirthdayDao> birthdayDaoProvider, Provider<UserStorage> userStorageProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.employersGroupDaoProvider = employersGroupDaoProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public BirthdaysSelectionItemsSource get() {
    // Every call returns a new items source; this class keeps no instance of its own.
    return newInstance(employeeDaoProvider.get(), employersGroupDaoProvider.get(), birthdayDaoProvider.get(), userStorageProvider.get());
  }

  public static BirthdaysSelectionItemsSource newInstance(EmployeeDao employeeDao,
      EmployersGroupDao employersGroupDao, BirthdayDao birthdayDao, UserStorage userStorage) {
    return new BirthdaysSelectionItemsSource(employeeDao, employersGroupDao, birthdayDao, userStorage);
  }
}
