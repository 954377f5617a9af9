/*
 * MembersInjector for CreateAverageSalaryViewModel whose injectMembers has an empty body, so it
 * sets nothing on the instance it receives.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateAverageSalaryViewModel_MembersInjector implements MembersInjector<CreateAverageSalaryViewModel> {
  @Override
  public void injectMembers(CreateAverageSalaryViewModel instance) {
  }
}
