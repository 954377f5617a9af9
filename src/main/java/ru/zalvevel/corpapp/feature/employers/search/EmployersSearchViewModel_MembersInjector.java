/*
 * injectMembers does nothing; EmployersSearchViewModel_Factory.get writes the base-class fields of
 * EmployersSearchViewModel after construction.
 */
package ru.zalvevel.corpapp.feature.employers.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmployersSearchViewModel_MembersInjector implements MembersInjector<EmployersSearchViewModel> {
  @Override
  public void injectMembers(EmployersSearchViewModel instance) {
  }
}
