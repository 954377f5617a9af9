/*
 * Members injector with an empty body. It writes no fields, because the inherited fields are set
 * by SelectEmployeeViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.employers.select_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectEmployeeViewModel_MembersInjector implements MembersInjector<SelectEmployeeViewModel> {
  @Override
  public void injectMembers(SelectEmployeeViewModel instance) {
  }
}
