/*
 * Member injector for ChangePhoneViewModel whose injectMembers assigns nothing.
 * ChangePhoneViewModel_Factory.get sets the inherited fields itself.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePhoneViewModel_MembersInjector implements MembersInjector<ChangePhoneViewModel> {
  @Override
  public void injectMembers(ChangePhoneViewModel instance) {
  }
}
