/*
 * Injects nothing into GreetingCardDetailsViewModel; its base-class members are set in
 * GreetingCardDetailsViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GreetingCardDetailsViewModel_MembersInjector implements MembersInjector<GreetingCardDetailsViewModel> {
  @Override
  public void injectMembers(GreetingCardDetailsViewModel instance) {
  }
}
