/*
 * MembersInjector for CreateOvertimeViewModel whose injectMembers leaves the instance unchanged.
 * The base-class members are set by CreateOvertimeViewModel_Factory instead.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateOvertimeViewModel_MembersInjector implements MembersInjector<CreateOvertimeViewModel> {
  @Override
  public void injectMembers(CreateOvertimeViewModel instance) {
  }
}
