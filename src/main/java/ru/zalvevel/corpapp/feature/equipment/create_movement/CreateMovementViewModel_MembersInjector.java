/*
 * Injects nothing into a CreateMovementViewModel: injectMembers has an empty body, and its
 * dependencies come through CreateMovementViewModel_Factory instead.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateMovementViewModel_MembersInjector implements MembersInjector<CreateMovementViewModel> {
  @Override
  public void injectMembers(CreateMovementViewModel instance) {
  }
}
