/*
 * Builds a CreateMovementViewModel from a String argument by forwarding it to
 * CreateMovementViewModel_Factory.get, which adds the provider-supplied dependencies.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CreateMovementViewModel_AssistedFactory_Impl implements CreateMovementViewModel.AssistedFactory {
  private CreateMovementViewModel_Factory factory;

  CreateMovementViewModel_AssistedFactory_Impl(CreateMovementViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public CreateMovementViewModel create(String arg0) {
    return factory.get(arg0);
  }
}
