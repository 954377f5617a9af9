/*
 * Member injector for BaseViewModel with an empty injectMembers; BaseViewModel_Factory sets the
 * inherited fields through AppBaseViewModel_MembersInjector.
 */
package ru.zalvevel.corpapp.feature.auth_1c;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  @Override
  public void injectMembers(BaseViewModel instance) {
  }
}
