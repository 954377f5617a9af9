/*
 * Satisfies MembersInjector for ConfirmSmsViewModel with an injectMembers that leaves the instance
 * unchanged, so running it injects nothing.
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmSmsViewModel_MembersInjector implements MembersInjector<ConfirmSmsViewModel> {
  @Override
  public void injectMembers(ConfirmSmsViewModel instance) {
    // Base members are injected by ConfirmSmsViewModel_Factory.
  }
}
