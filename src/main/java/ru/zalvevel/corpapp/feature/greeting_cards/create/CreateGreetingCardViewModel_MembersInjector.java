/*
 * Injects nothing: injectMembers is empty, so the view model gets its dependencies only through
 * its constructor and the base-class injection in its factory.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateGreetingCardViewModel_MembersInjector implements MembersInjector<CreateGreetingCardViewModel> {
  @Override
  public void injectMembers(CreateGreetingCardViewModel instance) {
  }
}
