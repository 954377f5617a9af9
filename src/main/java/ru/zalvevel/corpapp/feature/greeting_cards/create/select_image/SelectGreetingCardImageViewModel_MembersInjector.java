package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectGreetingCardImageViewModel_MembersInjector implements MembersInjector<SelectGreetingCardImageViewModel> {
  @Override
  public void injectMembers(SelectGreetingCardImageViewModel instance) {
    // The view model has no members of its own to inject.
  }
}
