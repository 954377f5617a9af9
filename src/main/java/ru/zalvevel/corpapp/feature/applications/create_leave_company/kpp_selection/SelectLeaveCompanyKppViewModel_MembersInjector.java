/*
 * Member injector for SelectLeaveCompanyKppViewModel whose injectMembers does nothing; its
 * base-class fields are set instead in SelectLeaveCompanyKppViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectLeaveCompanyKppViewModel_MembersInjector implements MembersInjector<SelectLeaveCompanyKppViewModel> {
  @Override
  public void injectMembers(SelectLeaveCompanyKppViewModel instance) {
  }
}
