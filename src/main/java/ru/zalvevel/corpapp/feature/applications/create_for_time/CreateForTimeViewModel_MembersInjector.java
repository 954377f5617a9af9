/*
 * Implements MembersInjector for CreateForTimeViewModel with an empty injectMembers, which leaves
 * an instance untouched. Base dependencies come through AppBaseViewModel_MembersInjector in the
 * factory.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateForTimeViewModel_MembersInjector implements MembersInjector<CreateForTimeViewModel> {
  @Override
  public void injectMembers(CreateForTimeViewModel instance) {
  }
}
