/*
 * Meets the MembersInjector contract for FakeUserSelectionViewModel with an injectMembers that
 * leaves the instance unchanged, so calling it sets nothing.
 */
package ru.zalvevel.corpapp.feature.fake_user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FakeUserSelectionViewModel_MembersInjector implements MembersInjector<FakeUserSelectionViewModel> {
  @Override
  public void injectMembers(FakeUserSelectionViewModel instance) {
    // Members are injected by FakeUserSelectionViewModel_Factory.
  }
}
