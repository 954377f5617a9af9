/*
 * Sets the activity's viewModelFactory field. injectMembers does nothing, so the field is filled
 * only through the static injectViewModelFactory, which writes it directly and so needs it to be
 * non-private.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateGreetingCardActivity_MembersInjector implements MembersInjector<CreateGreetingCardActivity> {
  @Override
  public void injectMembers(CreateGreetingCardActivity instance) {
  }

  public static void injectViewModelFactory(CreateGreetingCardActivity instance,
      CreateGreetingCardViewModel.AssistedFactory factory) {
    instance.viewModelFactory = factory;
  }
}
