/*
 * Meets the MembersInjector contract for ProfileViewModel with an injectMembers that changes
 * nothing on the instance.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Base members are injected by ProfileViewModel_Factory.
  }
}
