/*
 * Member injector for CreateLeaveCompanyViewModel whose injectMembers does nothing; its base-class
 * fields are set instead in CreateLeaveCompanyViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateLeaveCompanyViewModel_MembersInjector implements MembersInjector<CreateLeaveCompanyViewModel> {
  @Override
  public void injectMembers(CreateLeaveCompanyViewModel instance) {
  }
}
