/*
 * Meets the MembersInjector contract for ChangeEmailViewModel with an empty injectMembers, so
 * calling it leaves the instance unchanged; the view-model factory assigns the base-class
 * dependencies itself.
 */
package ru.zalvevel.corpapp.feature.profile.change_email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChangeEmailViewModel_MembersInjector implements MembersInjector<ChangeEmailViewModel> {
  @Override
  public void injectMembers(ChangeEmailViewModel instance) {
  }
}
