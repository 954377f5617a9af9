/*
 * Member injector for AppsViewModel whose injectMembers does nothing; the factory sets the
 * inherited fields through AppBaseViewModel_MembersInjector instead.
 */
package ru.zalvevel.corpapp.feature.apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppsViewModel_MembersInjector implements MembersInjector<AppsViewModel> {
  @Override
  public void injectMembers(AppsViewModel instance) {
  }
}
