/*
 * Empty member injector for the view model; injectMembers changes nothing, so every base-class
 * field comes from the factory's get().
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthViewModel_MembersInjector implements MembersInjector<TwoFactorAuthViewModel> {
  @Override
  public void injectMembers(TwoFactorAuthViewModel instance) {
    // Members are injected by TwoFactorAuthViewModel_Factory.
  }
}
