/*
 * Meets the MembersInjector contract for ThemesViewModel; its base-class members are set by
 * ThemesViewModel_Factory.createViewModel.
 */
package ru.zalvevel.corpapp.feature.themes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThemesViewModel_MembersInjector implements MembersInjector<ThemesViewModel> {
  @Override
  public void injectMembers(ThemesViewModel instance) {
    // No members of its own to inject.
  }
}
