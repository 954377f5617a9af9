/*
 * Builds EmployersFinder objects from an employee DAO and an employee-group DAO held behind
 * providers. get resolves both and passes them to newInstance, which calls the constructor. create
 * is a static shorthand for the constructor.
 */
package ru.zalvevel.corpapp.feature.employers.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployersFinder_Factory implements Factory<EmployersFinder> {
  private Provider<EmployeeDao> employeeDaoProvider;

  private Provider<EmployersGroupDao> employersGroupDaoProvider;

  public EmployersFinder_Factory(Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.employersGroupDaoProvider = employersGroupDaoProvider;
  }

  public static EmployersFinder_Factory create(Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider) {
    return new EmployersFinder_Factory(employeeDaoProvider, employersGroupDaoProvider);
  }

  @Override
  public EmployersFinder get() {
    // Builds a new finder on every call, taking the DAO values from the providers in constructor
    // order and caching nothing.
    return newInstance(employeeDaoProvider.get(), employersGroupDaoProvider.get());
  }

  /**
   * Lets callers that already hold both DAOs skip the providers.
   */
  public static EmployersFinder newInstance(EmployeeDao employeeDao,
      EmployersGroupDao employersGroupDao) {
    return new EmployersFinder(employeeDao, employersGroupDao);
  }
}
