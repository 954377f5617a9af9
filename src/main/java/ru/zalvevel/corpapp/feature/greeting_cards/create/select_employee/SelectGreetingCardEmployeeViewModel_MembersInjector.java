package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectGreetingCardEmployeeViewModel_MembersInjector implements MembersInjector<SelectGreetingCardEmployeeViewModel> {
  @Override
  public void injectMembers(SelectGreetingCardEmployeeViewModel instance) {
    // The view model has no members of its own to inject.
  }
}
