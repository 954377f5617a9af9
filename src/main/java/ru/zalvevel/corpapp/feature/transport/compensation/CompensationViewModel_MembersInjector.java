/*
 * Members injector for CompensationViewModel whose injectMembers writes no fields; its base-class
 * fields are set in CompensationViewModel_Factory.createAndInject.
 */
package ru.zalvevel.corpapp.feature.transport.compensation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompensationViewModel_MembersInjector implements MembersInjector<CompensationViewModel> {
  @Override
  public void injectMembers(CompensationViewModel instance) {
  }
}
