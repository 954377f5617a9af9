/*
 * Implements MembersInjector for CreateEmploymentHistoryViewModel with an empty injectMembers, so
 * a call leaves the instance unchanged. The factory supplies base dependencies through
 * AppBaseViewModel_MembersInjector instead.
 */
package ru.zalvevel.corpapp.feature.applications.create_employment_history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEmploymentHistoryViewModel_MembersInjector implements MembersInjector<CreateEmploymentHistoryViewModel> {
  @Override
  public void injectMembers(CreateEmploymentHistoryViewModel instance) {
  }
}
