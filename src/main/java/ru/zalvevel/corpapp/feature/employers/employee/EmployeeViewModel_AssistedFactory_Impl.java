/*
 * Implements EmployeeViewModel.AssistedFactory by passing the caller's employee id to
 * EmployeeViewModel_Factory.get, which fills every other dependency from its providers.
 */
package ru.zalvevel.corpapp.feature.employers.employee;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EmployeeViewModel_AssistedFactory_Impl implements EmployeeViewModel.AssistedFactory {
  private EmployeeViewModel_Factory factory;

  EmployeeViewModel_AssistedFactory_Impl(EmployeeViewModel_Factory delegateFactory) {
    this.factory = delegateFactory;
  }

  @Override
  public EmployeeViewModel create(String employeeId) {
    return factory.get(employeeId);
  }
}
