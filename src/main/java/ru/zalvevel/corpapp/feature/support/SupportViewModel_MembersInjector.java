/*
 * injectMembers leaves the SupportViewModel untouched; its base-class members are set by
 * SupportViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.support;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  @Override
  public void injectMembers(SupportViewModel instance) {
    // No members to inject.
  }
}
