/*
 * Builds EmployeeGroupNamesFetcher objects from an employee DAO and an employee-group DAO held
 * behind providers. get resolves both providers and passes the values to newInstance, which calls
 * the constructor. create is a static shorthand for the constructor.
 */
package ru.zalvevel.corpapp.feature.employers.employee;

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
public final class EmployeeGroupNamesFetcher_Factory implements Factory<EmployeeGroupNamesFetcher> {
  private Provider<EmployeeDao> employeeDaoProvider;

  private Provider<EmployersGroupDao> employersGroupDaoProvider;

  public EmployeeGroupNamesFetcher_Factory(Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.employersGroupDaoProvider = employersGroupDaoProvider;
  }

  public static EmployeeGroupNamesFetcher_Factory create(
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider) {
    return new EmployeeGroupNamesFetcher_Factory(employeeDaoProvider, employersGroupDaoProvider);
  }

  @Override
  public EmployeeGroupNamesFetcher get() {
    // A new fetcher is built on every call and nothing is cached here. The DAOs are fetched in
    // constructor-argument order.
    return newInstance(employeeDaoProvider.get(), employersGroupDaoProvider.get());
  }

  /**
   * Callers that already hold both DAOs can use this to skip the providers.
   */
  public static EmployeeGroupNamesFetcher newInstance(EmployeeDao employeeDao,
      EmployersGroupDao employersGroupDao) {
    return new EmployeeGroupNamesFetcher(employeeDao, employersGroupDao);
  }
}
