/*
 * injectMembers is empty, so calling it leaves the view model unchanged; its base members are set
 * in BirthdaysSelectionViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BirthdaysSelectionViewModel_MembersInjector implements
    MembersInjector<BirthdaysSelectionViewModel> {
  @Override
  public void injectMembers(BirthdaysSelectionViewModel instance) {
  }
}
