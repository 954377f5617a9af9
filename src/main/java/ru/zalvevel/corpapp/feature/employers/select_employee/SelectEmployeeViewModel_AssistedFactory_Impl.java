/*
 * Implements the view model's assisted factory by forwarding the caller's withOwnCompany flag to
 * SelectEmployeeViewModel_Factory, which adds the injected dependencies.
 */
package ru.zalvevel.corpapp.feature.employers.select_employee;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelectEmployeeViewModel_AssistedFactory_Impl implements SelectEmployeeViewModel.AssistedFactory {
  private final SelectEmployeeViewModel_Factory delegateFactory;

  SelectEmployeeViewModel_AssistedFactory_Impl(SelectEmployeeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectEmployeeViewModel create(boolean withOwnCompany) {
    return delegateFactory.get(withOwnCompany);
  }
}
