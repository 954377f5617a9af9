/*
 * Member injector for MainViewModel whose injectMembers changes nothing; the factory fills
 * inherited fields through AppBaseViewModel_MembersInjector instead.
 */
package ru.zalvevel.corpapp.feature.auth_1c.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  @Override
  public void injectMembers(MainViewModel instance) {
  }
}
