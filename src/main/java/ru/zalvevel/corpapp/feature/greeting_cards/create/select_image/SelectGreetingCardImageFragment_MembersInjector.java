/*
 * Sets the image fragment's assistedFactory field. injectMembers does nothing, so the static
 * injectAssistedFactory is the only code here that assigns the factory.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectGreetingCardImageFragment_MembersInjector implements MembersInjector<SelectGreetingCardImageFragment> {
  @Override
  public void injectMembers(SelectGreetingCardImageFragment instance) {
    // Members are set through the static injectAssistedFactory.
  }

  /**
   * Assigns the field directly with no null check, so it must run before the fragment reads
   * assistedFactory.
   */
  public static void injectAssistedFactory(SelectGreetingCardImageFragment instance,
      SelectGreetingCardImageViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
