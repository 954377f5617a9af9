/*
 * Member injector for EditBirthdaysViewModel; injectMembers is empty, so invoking it sets nothing
 * on the passed instance.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditBirthdaysViewModel_MembersInjector implements MembersInjector<EditBirthdaysViewModel> {
  @Override
  public void injectMembers(EditBirthdaysViewModel instance) {
  }
}
