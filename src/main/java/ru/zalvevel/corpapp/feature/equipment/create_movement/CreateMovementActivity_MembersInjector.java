/*
 * Sets the assisted view model factory on a CreateMovementActivity: injectMembers takes one
 * factory from the provider on each call and passes it to the static injectAssistedFactory, which
 * writes the activity's field directly.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreateMovementActivity_MembersInjector implements MembersInjector<CreateMovementActivity> {
  /**
   * Held for the injector's lifetime; its get() runs once per injectMembers call.
   */
  private Provider<CreateMovementViewModel.AssistedFactory> assistedFactoryProvider;

  public CreateMovementActivity_MembersInjector(
      Provider<CreateMovementViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(CreateMovementActivity instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(CreateMovementActivity instance,
      CreateMovementViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
