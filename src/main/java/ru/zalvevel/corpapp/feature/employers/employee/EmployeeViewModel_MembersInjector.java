/*
 * injectMembers leaves the instance untouched; EmployeeViewModel_Factory.get performs the
 * base-class field writes itself.
 */
package ru.zalvevel.corpapp.feature.employers.employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmployeeViewModel_MembersInjector implements MembersInjector<EmployeeViewModel> {
  @Override
  public void injectMembers(EmployeeViewModel instance) {
  }
}
