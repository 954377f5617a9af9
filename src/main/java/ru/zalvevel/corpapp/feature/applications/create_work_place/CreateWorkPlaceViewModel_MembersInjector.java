/*
 * MembersInjector for CreateWorkPlaceViewModel whose injectMembers leaves the instance unchanged.
 * CreateWorkPlaceViewModel_Factory sets the base-class members itself.
 */
package ru.zalvevel.corpapp.feature.applications.create_work_place;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateWorkPlaceViewModel_MembersInjector implements MembersInjector<CreateWorkPlaceViewModel> {
  @Override
  public void injectMembers(CreateWorkPlaceViewModel instance) {
  }
}
