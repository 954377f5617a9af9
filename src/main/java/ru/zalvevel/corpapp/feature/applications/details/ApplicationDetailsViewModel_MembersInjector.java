/*
 * injectMembers is empty, so the details view model gets its dependencies only from
 * ApplicationDetailsViewModel_Factory, through the constructor and base field setters.
 */
package ru.zalvevel.corpapp.feature.applications.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ApplicationDetailsViewModel_MembersInjector implements MembersInjector<ApplicationDetailsViewModel> {
  @Override
  public void injectMembers(ApplicationDetailsViewModel instance) {

  }
}
