/*
 * Member injector for AuthViewModel whose injectMembers changes nothing; inherited fields are
 * filled by AuthViewModel_Factory through AppBaseViewModel_MembersInjector.
 */
package ru.zalvevel.corpapp.feature.authentication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  @Override
  public void injectMembers(AuthViewModel instance) {
  }
}
