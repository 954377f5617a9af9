/*
 * injectMembers is empty, so ApplicationsViewModel gets its dependencies only through
 * ApplicationsViewModel_Factory.
 */
package ru.zalvevel.corpapp.feature.applications.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ApplicationsViewModel_MembersInjector implements MembersInjector<ApplicationsViewModel> {
  @Override
  public void injectMembers(ApplicationsViewModel instance) {

  }
}
