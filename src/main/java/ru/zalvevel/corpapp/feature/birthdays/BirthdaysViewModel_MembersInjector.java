/*
 * Member injector for BirthdaysViewModel; injectMembers has an empty body, so calling it leaves
 * the instance unchanged.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BirthdaysViewModel_MembersInjector implements MembersInjector<BirthdaysViewModel> {
  @Override
  public void injectMembers(BirthdaysViewModel instance) {
  }
}
